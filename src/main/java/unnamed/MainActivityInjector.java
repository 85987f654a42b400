package unnamed;

import ir.fenberia.ui.activity.MainActivity;

/*
 * Members injector of main activity.
 */
public final class MainActivityInjector implements cmo<MainActivity> {

    /**
     * Providers are read on each injection; field names do not match the members they fill.
     */
    private final dif<FontManager> sessionProvider;
    private final dif<AccountManager> cacheProvider;
    private final dif<PermissionDialogListener> navigatorProvider;
    private final dif<PreferenceStore> preferencesProvider;
    private final dif<DeviceIdProvider> analyticsProvider;
    private final dif<GeneralService> generalServiceProvider;

    /**
     * A null instance throws NullPointerException; otherwise the six fields are filled in
     * declaration order.
     */
    @Override
    public final void a(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.toolbarHolder = this.sessionProvider.a();
            instance.userSession = this.cacheProvider.a();
            instance.permissionHelper = this.navigatorProvider.a();
            instance.preferenceStore = this.preferencesProvider.a();
            instance.tokenStore = this.analyticsProvider.a();
            instance.apiClient = this.generalServiceProvider.a();
        }
    }

    /**
     * Constructor is private; instances come from create.
     */
    private MainActivityInjector(dif<FontManager> sessionProvider,
                                 dif<AccountManager> cacheProvider,
                                 dif<PermissionDialogListener> navigatorProvider,
                                 dif<PreferenceStore> preferencesProvider,
                                 dif<DeviceIdProvider> analyticsProvider,
                                 dif<GeneralService> generalServiceProvider) {
        super();

        // Null checks only run with assertions enabled; without them a null provider fails at
        // injection time.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert generalServiceProvider != null;
        this.generalServiceProvider = generalServiceProvider;
    }

    /**
     * Parameter order must match the field order expected by the constructor.
     */
    public static cmo<MainActivity> create(dif<FontManager> sessionProvider,
                                           dif<AccountManager> cacheProvider,
                                           dif<PermissionDialogListener> navigatorProvider,
                                           dif<PreferenceStore> preferencesProvider,
                                           dif<DeviceIdProvider> analyticsProvider,
                                           dif<GeneralService> generalServiceProvider) {
        return new MainActivityInjector(sessionProvider, cacheProvider, navigatorProvider, preferencesProvider,
                analyticsProvider, generalServiceProvider);
    }
}
