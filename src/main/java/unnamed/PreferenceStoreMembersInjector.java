package unnamed;

import android.content.Context;

/**
 * Sets context; without it every read and write in PreferenceStore throws NullPointerException.
 */
public final class PreferenceStoreMembersInjector implements cmo {
    private final dif<Context> contextProvider;

    @Override
    public final void a(Object obj) {
        PreferenceStore preferenceStore = (PreferenceStore) obj;
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whichever context the provider supplies is kept for the store's lifetime.
        preferenceStore.context = this.contextProvider.a();
    }

    private PreferenceStoreMembersInjector(dif<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static cmo<PreferenceStore> create(dif<Context> contextProvider) {
        return new PreferenceStoreMembersInjector(contextProvider);
    }
}
