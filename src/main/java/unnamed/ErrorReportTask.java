package unnamed;

import android.util.Log;

/**
 * Writes an error report to the device log off the main thread.
 */
public final class ErrorReportTask extends BackgroundTask<Void, Void> {
    private static final String TAG = "ErrorReport";

    final ErrorReport report;

    public ErrorReportTask(ErrorReport report) {
        this.report = report;
    }

    @Override
    protected Void doInBackground(Void[] params) {
        // Logs at error level under the ErrorReport tag; params are never read.
        Log.e(TAG, report.message);
        return null;
    }
}
