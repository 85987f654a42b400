/*
 * Creates a new AuthSession on each get and runs the members injector on it, so the returned
 * session already has its preference store. Nothing is cached here, and each call yields a
 * distinct instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthSessionProvider implements Factory<AuthSession> {
    private final MembersInjector<AuthSession> membersInjector;

    @Override
    public final AuthSession get() {
        return MembersInjectors.injectMembers(this.membersInjector, new AuthSession());
    }

    private AuthSessionProvider(MembersInjector<AuthSession> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AuthSession> create(MembersInjector<AuthSession> membersInjector) {
        return new AuthSessionProvider(membersInjector);
    }
}
