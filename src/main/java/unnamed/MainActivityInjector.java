/*
 * Dagger members injector for MainActivity. create stores six providers, and injectMembers calls
 * get() on each in turn and assigns the result to the matching activity field. Fields are filled
 * in order from fontManager to generalService, so if one provider throws, the fields after it stay
 * unassigned. A null activity is rejected with NullPointerException before any provider is
 * touched.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/*
 * Members injector of main activity.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {

    /**
     * Providers are read on each injection.
     */
    private final Provider<FontManager> fontManagerProvider;
    /**
     * Every provider field is final and set once by the private constructor.
     */
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<PermissionDialogListener> permissionDialogListenerProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<DeviceIdProvider> deviceIdProviderProvider;
    private final Provider<GeneralService> generalServiceProvider;

    @Override
    public final void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether two injected activities receive the same object depends on each provider's
            // scope, not on this class.
            instance.fontManager = this.fontManagerProvider.get();
            instance.accountManager = this.accountManagerProvider.get();
            instance.permissionDialogListener = this.permissionDialogListenerProvider.get();
            // The names differ: preferencesProvider fills the activity's preferenceStore field.
            instance.preferenceStore = this.preferencesProvider.get();
            instance.deviceIdProvider = this.deviceIdProviderProvider.get();
            instance.generalService = this.generalServiceProvider.get();
        }
    }

    /**
     * Private, so instances come only through create; this parameter order must match the order
     * create passes its arguments in.
     */
    private MainActivityInjector(Provider<FontManager> fontManagerProvider,
                                 Provider<AccountManager> accountManagerProvider,
                                 Provider<PermissionDialogListener> permissionDialogListenerProvider,
                                 Provider<PreferenceStore> preferencesProvider,
                                 Provider<DeviceIdProvider> deviceIdProviderProvider,
                                 Provider<GeneralService> generalServiceProvider) {
        super();

        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // stored and fails with NullPointerException at injection.
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert permissionDialogListenerProvider != null;
        this.permissionDialogListenerProvider = permissionDialogListenerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert deviceIdProviderProvider != null;
        this.deviceIdProviderProvider = deviceIdProviderProvider;
        assert generalServiceProvider != null;
        this.generalServiceProvider = generalServiceProvider;
    }

    /**
     * Each call returns a new injector over the given providers; nothing is cached between calls.
     */
    public static MembersInjector<MainActivity> create(Provider<FontManager> fontManagerProvider,
                                           Provider<AccountManager> accountManagerProvider,
                                           Provider<PermissionDialogListener> permissionDialogListenerProvider,
                                           Provider<PreferenceStore> preferencesProvider,
                                           Provider<DeviceIdProvider> deviceIdProviderProvider,
                                           Provider<GeneralService> generalServiceProvider) {
        return new MainActivityInjector(fontManagerProvider, accountManagerProvider, permissionDialogListenerProvider, preferencesProvider,
                deviceIdProviderProvider, generalServiceProvider);
    }
}
