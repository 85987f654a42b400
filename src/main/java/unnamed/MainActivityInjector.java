package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/*
 * Members injector of main activity.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {

    /**
     * Providers are read on each injection; field names do not match the members they fill.
     */
    private final Provider<FontManager> sessionProvider;
    private final Provider<AccountManager> cacheProvider;
    private final Provider<PermissionDialogListener> navigatorProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<DeviceIdProvider> analyticsProvider;
    private final Provider<GeneralService> generalServiceProvider;

    /**
     * A null instance throws NullPointerException; otherwise the six fields are filled in
     * declaration order.
     */
    @Override
    public final void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.fontManager = this.sessionProvider.get();
            instance.accountManager = this.cacheProvider.get();
            instance.permissionDialogListener = this.navigatorProvider.get();
            instance.preferenceStore = this.preferencesProvider.get();
            instance.deviceIdProvider = this.analyticsProvider.get();
            instance.generalService = this.generalServiceProvider.get();
        }
    }

    /**
     * Constructor is private; instances come from create.
     */
    private MainActivityInjector(Provider<FontManager> sessionProvider,
                                 Provider<AccountManager> cacheProvider,
                                 Provider<PermissionDialogListener> navigatorProvider,
                                 Provider<PreferenceStore> preferencesProvider,
                                 Provider<DeviceIdProvider> analyticsProvider,
                                 Provider<GeneralService> generalServiceProvider) {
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
    public static MembersInjector<MainActivity> create(Provider<FontManager> sessionProvider,
                                           Provider<AccountManager> cacheProvider,
                                           Provider<PermissionDialogListener> navigatorProvider,
                                           Provider<PreferenceStore> preferencesProvider,
                                           Provider<DeviceIdProvider> analyticsProvider,
                                           Provider<GeneralService> generalServiceProvider) {
        return new MainActivityInjector(sessionProvider, cacheProvider, navigatorProvider, preferencesProvider,
                analyticsProvider, generalServiceProvider);
    }
}
