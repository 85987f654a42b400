/*
 * Declares the parent component contract: two inject methods and fifteen getters, each read by
 * exactly one provider wrapper in AppComponentImpl. Every getter must return non-null, because
 * those wrappers throw rather than pass a null to an injected member.
 */
package unnamed;

import android.content.Context;

import ir.fenberia.core.FenberiaApplication;

/**
 * Supplies the objects that every component provider below reads through builder.appComponent.
 */
public interface AppComponent {

    void inject(FenberiaApplication application);

    void inject(DebugReport debugReport);

    FontManager getFontManager();

    DeviceIdProvider getDeviceIdProvider();

    PreferenceStore getPreferenceStore();

    AccountManager getAccountManager();

    PermissionDialogListener getPermissionDialogListener();

    GeneralService getGeneralService();

    Navigator getNavigator();

    LayoutService getLayoutService();

    PackageService getPackageService();

    ServiceApi getServiceApi();

    CollectionApi getCollectionApi();

    CategoriesApi getCategoriesApi();

    BookmarkManager getBookmarkManager();

    PaymentManager getPaymentManager();

    Context getContext();
}
