package unnamed;

import android.content.Context;

import ir.fenberia.core.FenberiaApplication;

/**
 * Supplies the objects that every component provider below reads through builder.appComponent.
 * Getter names do not match their return types, so pick a getter by its type.
 */
public interface AppComponent {

    void inject(FenberiaApplication application);

    void inject(DebugReport debugReport);

    FontManager getRepository();

    DeviceIdProvider getPreferences();

    PreferenceStore getApiService();

    AccountManager getAppConfig();

    PermissionDialogListener getStore();

    GeneralService getLogger();

    Navigator getNavigator();

    LayoutService getStorage();

    PackageService getNotifier();

    ServiceApi getCache();

    CollectionApi getDatabase();

    CategoriesApi getSettings();

    BookmarkManager getSession();

    Analytics getAnalytics();

    Context getContext();
}
