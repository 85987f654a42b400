package unnamed;

/**
 * Fills AccountManager's injected fields after construction; a null target fails fast with
 * NullPointerException.
 */
public final class AccountManagerMembersInjector implements cmo {
    private final dif<AuthSession> sessionProvider;

    @Override
    public final void a(Object obj) {
        AccountManager accountManager = (AccountManager) obj;
        if (accountManager == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether managers share one AuthSession
        // depends on that provider.
        accountManager.session = this.sessionProvider.a();
    }

    private AccountManagerMembersInjector(dif<AuthSession> sessionProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static cmo<AccountManager> create(dif<AuthSession> sessionProvider) {
        return new AccountManagerMembersInjector(sessionProvider);
    }
}
