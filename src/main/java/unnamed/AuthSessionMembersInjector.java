package unnamed;

/**
 * Sets AuthSession.preferences; getAccessToken and both setters need it and would otherwise throw
 * NullPointerException.
 */
public final class AuthSessionMembersInjector implements cmo {
    private final dif<PreferenceStore> preferenceStoreProvider;

    @Override
    public final void a(Object obj) {
        AuthSession authSession = (AuthSession) obj;
        if (authSession == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        authSession.preferences = this.preferenceStoreProvider.a();
    }

    private AuthSessionMembersInjector(dif<PreferenceStore> preferenceStoreProvider) {
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static cmo<AuthSession> create(dif<PreferenceStore> preferenceStoreProvider) {
        return new AuthSessionMembersInjector(preferenceStoreProvider);
    }
}
