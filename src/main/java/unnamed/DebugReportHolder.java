/*
 * Keeps one static crash listener, built on the first getInstance call and returned on every later
 * call. The preferences and context fields belong to each holder and are filled by members
 * injection, not by getInstance.
 */
package unnamed;

import android.content.Context;

import net.hockeyapp.android.CrashManagerListener;

public final class DebugReportHolder {
    private static CrashManagerListener sharedInstance;
    public PreferenceStore preferences;
    public Context context;
    public String value = null;

    // Lazily creates the shared crash report listener
    public static CrashManagerListener getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DebugReport();
        }
        return sharedInstance;
    }
}
