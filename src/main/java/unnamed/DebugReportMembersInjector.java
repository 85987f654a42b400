package unnamed;

/**
 * Supplies DebugReport with its session and profile; c() reads session and throws
 * NullPointerException if it was never injected.
 */
public final class DebugReportMembersInjector implements cmo {
    private final dif<AccountManager> accountManagerProvider;
    private final dif<AuthSession> sessionProvider;

    @Override
    public final void a(Object obj) {
        DebugReport debugReport = (DebugReport) obj;
        if (debugReport == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        debugReport.session = this.sessionProvider.a();
        debugReport.profile = this.accountManagerProvider.a();
    }

    /**
     * Session comes before account manager in both the constructor and create.
     */
    private DebugReportMembersInjector(dif<AuthSession> sessionProvider, dif<AccountManager> accountManagerProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static cmo<DebugReport> create(dif<AuthSession> sessionProvider, dif<AccountManager> accountManagerProvider) {
        return new DebugReportMembersInjector(sessionProvider, accountManagerProvider);
    }
}
