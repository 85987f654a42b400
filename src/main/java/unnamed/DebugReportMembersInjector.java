/*
 * Fills a DebugReport's two injected fields from their providers, session first and then the
 * account manager. A null instance is refused with NullPointerException before either provider is
 * asked.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies DebugReport with its session and accountManager; getUserID() reads session and throws
 * NullPointerException if it was never injected.
 */
public final class DebugReportMembersInjector implements MembersInjector {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<AuthSession> sessionProvider;

    @Override
    public final void injectMembers(Object instance) {
        DebugReport debugReport = (DebugReport) instance;
        if (debugReport == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        debugReport.session = this.sessionProvider.get();
        // The account manager is requested again for every injected instance; whether it is a new
        // object depends on the provider passed to create.
        debugReport.accountManager = this.accountManagerProvider.get();
    }

    private DebugReportMembersInjector(Provider<AuthSession> sessionProvider, Provider<AccountManager> accountManagerProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<DebugReport> create(Provider<AuthSession> sessionProvider, Provider<AccountManager> accountManagerProvider) {
        return new DebugReportMembersInjector(sessionProvider, accountManagerProvider);
    }
}
