/*
 * Wires the object graph in the constructor, with each provider wrapped in Dagger's DoubleCheck,
 * which creates its object on the first get and then returns that same instance. Nothing is built
 * until a getter, or an object that needs it, asks for it. Every API client shares the one
 * AuthSession, and AccountManager, Navigator, BookmarkManager and PaymentManager all get the same
 * AccountManager.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import ir.fenberia.core.FenberiaApplication;
import javax.inject.Provider;

/**
 * The app-level component: one instance of each service for the whole application, built from
 * AppModule and the factories and members injectors beside it.
 */
public final class ApplicationComponent implements AppComponent {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<AuthSession> authSessionProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<DeviceIdProvider> deviceIdProvider;
    private final Provider<PermissionDialogListener> permissionDialogListenerProvider;
    private final Provider<ServiceApi> serviceApiProvider;
    private final Provider<CollectionApi> collectionApiProvider;
    private final Provider<CategoriesApi> categoriesApiProvider;
    private final Provider<FavoriteApi> favoriteApiProvider;
    private final Provider<GeneralService> generalServiceProvider;
    private final Provider<LayoutService> layoutServiceProvider;
    private final Provider<PackageService> packageServiceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<PaymentManager> paymentManagerProvider;
    private final MembersInjector<DebugReport> debugReportInjector;

    public ApplicationComponent(AppModule module) {
        // Providers passed straight into a create call must already be assigned, so the lines that
        // use them must come after the lines that set them, or a null provider is handed in.
        contextProvider = DoubleCheck.provider(ContextFactory.create(module));
        // The store's factory is given a members injector over the context provider rather than
        // the provider itself.
        preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreProvider.create(PreferenceStoreMembersInjector.create(contextProvider)));
        authSessionProvider = DoubleCheck.provider(AuthSessionProvider.create(AuthSessionMembersInjector.create(preferenceStoreProvider)));
        // AccountManager gets its session through the members injector and its preferences through
        // the factory.
        accountManagerProvider = DoubleCheck.provider(AccountManagerProvider.create(AccountManagerMembersInjector.create(authSessionProvider), preferenceStoreProvider));
        fontManagerProvider = DoubleCheck.provider(FontManagerFactory.create(FontManagerMembersInjector.create(contextProvider)));
        deviceIdProvider = DoubleCheck.provider(DeviceIdProviderFactory.create(DeviceIdMembersInjector.create(contextProvider)));
        permissionDialogListenerProvider = DoubleCheck.provider(PermissionDialogListenerFactory.create(module, preferenceStoreProvider));
        // The lambda reads authSessionProvider only when first called, so this line does not
        // depend on order, and every client gets the same session.
        serviceApiProvider = DoubleCheck.provider(() -> new AccountClient(authSessionProvider.get()));
        collectionApiProvider = DoubleCheck.provider(() -> new ContentSerieClient(authSessionProvider.get()));
        categoriesApiProvider = DoubleCheck.provider(() -> new CategoryClient(authSessionProvider.get()));
        favoriteApiProvider = DoubleCheck.provider(() -> new ContentClient(authSessionProvider.get()));
        generalServiceProvider = DoubleCheck.provider(() -> new GeneralServiceClient(authSessionProvider.get()));
        layoutServiceProvider = DoubleCheck.provider(() -> new LayoutServiceClient(authSessionProvider.get()));
        packageServiceProvider = DoubleCheck.provider(() -> new PackageServiceClient(authSessionProvider.get()));
        navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(module, accountManagerProvider));
        // favoriteApiProvider is the ContentClient provider, so bookmarks use the same cached
        // client as the rest of the app.
        bookmarkManagerProvider = DoubleCheck.provider(BookmarkManagerFactory.create(module, accountManagerProvider, favoriteApiProvider, contextProvider));
        paymentManagerProvider = DoubleCheck.provider(PaymentManagerFactory.create(module, accountManagerProvider, contextProvider));
        // Not cached: a members injector fills the fields of a DebugReport created elsewhere, and
        // it is reused for each one passed to inject.
        debugReportInjector = DebugReportMembersInjector.create(authSessionProvider, accountManagerProvider);
    }

    /**
     * Empty: the application receives no injected fields.
     */
    @Override
    public void inject(FenberiaApplication application) {
    }

    @Override
    public void inject(DebugReport debugReport) {
        debugReportInjector.injectMembers(debugReport);
    }

    /**
     * The first call of any getter can also create the objects its provider depends on; later
     * calls return the cached instance.
     */
    @Override
    public FontManager getFontManager() {
        return fontManagerProvider.get();
    }

    @Override
    public DeviceIdProvider getDeviceIdProvider() {
        return deviceIdProvider.get();
    }

    @Override
    public PreferenceStore getPreferenceStore() {
        return preferenceStoreProvider.get();
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManagerProvider.get();
    }

    @Override
    public PermissionDialogListener getPermissionDialogListener() {
        return permissionDialogListenerProvider.get();
    }

    @Override
    public GeneralService getGeneralService() {
        return generalServiceProvider.get();
    }

    @Override
    public Navigator getNavigator() {
        return navigatorProvider.get();
    }

    @Override
    public LayoutService getLayoutService() {
        return layoutServiceProvider.get();
    }

    @Override
    public PackageService getPackageService() {
        return packageServiceProvider.get();
    }

    @Override
    public ServiceApi getServiceApi() {
        return serviceApiProvider.get();
    }

    @Override
    public CollectionApi getCollectionApi() {
        return collectionApiProvider.get();
    }

    @Override
    public CategoriesApi getCategoriesApi() {
        return categoriesApiProvider.get();
    }

    @Override
    public BookmarkManager getBookmarkManager() {
        return bookmarkManagerProvider.get();
    }

    @Override
    public PaymentManager getPaymentManager() {
        return paymentManagerProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }
}
