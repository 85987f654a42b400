package unnamed;

import android.content.Context;

/**
 * Injects preferences first, then context.
 */
public final class DebugReportHolderMembersInjector implements cmo {
    private final dif<Context> contextProvider;
    private final dif<PreferenceStore> preferenceStoreProvider;

    @Override
    public final void a(Object obj) {
        // The cast runs before the null check; a wrong type throws ClassCastException, and null
        // reaches the check.
        DebugReportHolder debugReportHolder = (DebugReportHolder) obj;
        if (debugReportHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        debugReportHolder.preferences = this.preferenceStoreProvider.a();
        debugReportHolder.context = this.contextProvider.a();
    }

    /**
     * Arguments are preferences then context, while the fields are declared context first; callers
     * must pass them in this order.
     */
    private DebugReportHolderMembersInjector(dif<PreferenceStore> preferenceStoreProvider, dif<Context> contextProvider) {
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static cmo<DebugReportHolder> create(dif<PreferenceStore> preferenceStoreProvider, dif<Context> contextProvider) {
        return new DebugReportHolderMembersInjector(preferenceStoreProvider, contextProvider);
    }
}
