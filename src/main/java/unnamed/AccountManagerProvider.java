package unnamed;

/**
 * Builds an AccountManager from a fresh PreferenceStore lookup, then hands it to the members
 * injector through cmr.a before returning it, so injected fields are set before callers see it.
 */
public final class AccountManagerProvider implements cmq {
    private final cmo<AccountManager> membersInjector;
    private final dif<PreferenceStore> preferenceStoreProvider;

    @Override
    public final Object a() {
        return (AccountManager) cmr.a(this.membersInjector, new AccountManager(this.preferenceStoreProvider.a()));
    }

    private AccountManagerProvider(cmo<AccountManager> membersInjector, dif<PreferenceStore> preferenceStoreProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static cmq<AccountManager> create(cmo<AccountManager> membersInjector, dif<PreferenceStore> preferenceStoreProvider) {
        return new AccountManagerProvider(membersInjector, preferenceStoreProvider);
    }
}
