package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Builds the player's HTTP user agent from the app name, its version and the Android release.
 */
public final class UserAgentUtil {

    private UserAgentUtil() {
    }

    /**
     * For example "ClickPlayer/1.2 (Linux;Android 7.0)"; "?" when the version cannot be read.
     */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The agent is still built with "?" in place of the version, so callers always get a
            // string.
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
