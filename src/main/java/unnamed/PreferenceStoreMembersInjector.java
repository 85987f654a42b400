/*
 * Gives a PreferenceStore the Context it needs; until this runs, any read or write fails, because
 * getPreferences uses that context to open each file. A null instance is refused with
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreferenceStoreMembersInjector implements MembersInjector {
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(Object instance) {
        PreferenceStore preferenceStore = (PreferenceStore) instance;
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        preferenceStore.context = this.contextProvider.get();
    }

    private PreferenceStoreMembersInjector(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<PreferenceStore> create(Provider<Context> contextProvider) {
        return new PreferenceStoreMembersInjector(contextProvider);
    }
}
