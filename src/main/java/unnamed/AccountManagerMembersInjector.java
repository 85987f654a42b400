/*
 * Fills an AccountManager's injected fields: it takes the session from the provider, then builds a
 * new AccountClient on that same session, so both fields share one AuthSession. A null instance is
 * refused with NullPointerException before any field is set.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountManagerMembersInjector implements MembersInjector {
    private final Provider<AuthSession> sessionProvider;

    @Override
    public final void injectMembers(Object instance) {
        AccountManager accountManager = (AccountManager) instance;
        if (accountManager == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        accountManager.session = this.sessionProvider.get();
        accountManager.accountService = new AccountClient(accountManager.session);
    }

    private AccountManagerMembersInjector(Provider<AuthSession> sessionProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<AccountManager> create(Provider<AuthSession> sessionProvider) {
        return new AccountManagerMembersInjector(sessionProvider);
    }
}
