package unnamed;

/**
 * The text of one error report.
 */
public final class ErrorReport {
    public final String message;

    /**
     * ErrorReportTask writes message to the log unchanged.
     */
    public ErrorReport(String message) {
        this.message = message;
    }
}
