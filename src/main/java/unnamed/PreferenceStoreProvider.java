/*
 * Makes a new PreferenceStore on each get and injects its context before returning it. get is
 * declared to return Object, while create hands the factory out typed as Factory<PreferenceStore>.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PreferenceStoreProvider implements Factory {
    private final MembersInjector<PreferenceStore> membersInjector;

    @Override
    public final Object get() {
        return MembersInjectors.injectMembers(this.membersInjector, new PreferenceStore());
    }

    private PreferenceStoreProvider(MembersInjector<PreferenceStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PreferenceStore> create(MembersInjector<PreferenceStore> membersInjector) {
        return new PreferenceStoreProvider(membersInjector);
    }
}
