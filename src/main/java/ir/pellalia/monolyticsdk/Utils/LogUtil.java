/*
 * Routes SDK log messages through a gate: logIfEnabled checks AppUtils.isLogEnabled, a manifest
 * meta-data lookup made on every call, and log then forwards the message to logWithTag under the
 * shared tag.
 */
package ir.pellalia.monolyticsdk.Utils;

import android.content.Context;

public class LogUtil {

    static String tag = "BaasLog";

    public static void logIfEnabled(Context c, String msg) {
        if (AppUtils.isLogEnabled(c)) {
            log(msg);
        }
    }

    public static void log(String msg) {
        logWithTag(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
    }

    public static void logInfo(String msg) {
    }

    public static void logInfoWithTag(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }
}
