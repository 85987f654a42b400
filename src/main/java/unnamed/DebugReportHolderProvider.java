package unnamed;

/**
 * Creates a DebugReportHolder and runs member injection before returning it.
 */
public final class DebugReportHolderProvider implements cmq {
    private final cmo<DebugReportHolder> membersInjector;

    @Override
    public final Object a() {
        return (DebugReportHolder) cmr.a(this.membersInjector, new DebugReportHolder());
    }

    private DebugReportHolderProvider(cmo<DebugReportHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static cmq<DebugReportHolder> create(cmo<DebugReportHolder> membersInjector) {
        return new DebugReportHolderProvider(membersInjector);
    }
}
