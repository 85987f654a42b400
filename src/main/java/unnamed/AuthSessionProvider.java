package unnamed;

/**
 * Creates an AuthSession and runs member injection on it before returning it.
 */
public final class AuthSessionProvider implements cmq {
    private final cmo<AuthSession> membersInjector;

    @Override
    public final Object a() {
        return (AuthSession) cmr.a(this.membersInjector, new AuthSession());
    }

    private AuthSessionProvider(cmo<AuthSession> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static cmq<AuthSession> create(cmo<AuthSession> membersInjector) {
        return new AuthSessionProvider(membersInjector);
    }
}
