package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds an AccountManager from a fresh PreferenceStore lookup, then hands it to the members
 * injector through MembersInjectors.injectMembers before returning it, so injected fields are set before callers see it.
 */
public final class AccountManagerProvider implements Factory<AccountManager> {
    private final MembersInjector<AccountManager> membersInjector;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    @Override
    public final AccountManager get() {
        return MembersInjectors.injectMembers(this.membersInjector, new AccountManager(this.preferenceStoreProvider.get()));
    }

    private AccountManagerProvider(MembersInjector<AccountManager> membersInjector, Provider<PreferenceStore> preferenceStoreProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static Factory<AccountManager> create(MembersInjector<AccountManager> membersInjector, Provider<PreferenceStore> preferenceStoreProvider) {
        return new AccountManagerProvider(membersInjector, preferenceStoreProvider);
    }
}
