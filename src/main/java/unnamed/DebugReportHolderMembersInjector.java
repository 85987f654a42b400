/*
 * Sets a DebugReportHolder's preferences and then its context from two providers, leaving the
 * value field untouched. The constructor and create take the preference provider first, the
 * reverse of the field order, so callers must pass the arguments in that order. A null instance is
 * refused with NullPointerException before either provider is asked.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugReportHolderMembersInjector implements MembersInjector {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    @Override
    public final void injectMembers(Object instance) {
        DebugReportHolder debugReportHolder = (DebugReportHolder) instance;
        if (debugReportHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        debugReportHolder.preferences = this.preferenceStoreProvider.get();
        debugReportHolder.context = this.contextProvider.get();
    }

    private DebugReportHolderMembersInjector(Provider<PreferenceStore> preferenceStoreProvider, Provider<Context> contextProvider) {
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DebugReportHolder> create(Provider<PreferenceStore> preferenceStoreProvider, Provider<Context> contextProvider) {
        return new DebugReportHolderMembersInjector(preferenceStoreProvider, contextProvider);
    }
}
