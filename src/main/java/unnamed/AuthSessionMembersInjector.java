/*
 * Gives an AuthSession its PreferenceStore from the provider; until this runs, the session's
 * setters and its stored-token lookups fail on a null preferences field. A null instance is
 * refused with NullPointerException before the provider is asked.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthSessionMembersInjector implements MembersInjector {
    private final Provider<PreferenceStore> preferenceStoreProvider;

    @Override
    public final void injectMembers(Object instance) {
        AuthSession authSession = (AuthSession) instance;
        if (authSession == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        authSession.preferences = this.preferenceStoreProvider.get();
    }

    private AuthSessionMembersInjector(Provider<PreferenceStore> preferenceStoreProvider) {
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static MembersInjector<AuthSession> create(Provider<PreferenceStore> preferenceStoreProvider) {
        return new AuthSessionMembersInjector(preferenceStoreProvider);
    }
}
