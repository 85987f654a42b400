/*
 * Each get builds a new DebugReportHolder and runs the members injector on it before returning it,
 * so preferences and context are already set. The static crash listener that the class exposes
 * stays one shared instance however many holders are made.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DebugReportHolderProvider implements Factory<DebugReportHolder> {
    private final MembersInjector<DebugReportHolder> membersInjector;

    @Override
    public final DebugReportHolder get() {
        return MembersInjectors.injectMembers(this.membersInjector, new DebugReportHolder());
    }

    private DebugReportHolderProvider(MembersInjector<DebugReportHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DebugReportHolder> create(MembersInjector<DebugReportHolder> membersInjector) {
        return new DebugReportHolderProvider(membersInjector);
    }
}
