// Stand-in for the Pushe SDK's Sentry crash-report client (co.ronash.pushe.log.SentryClient, not
// served). The Sentry server is a host that is not rebuilt: nothing is reported.
package co.ronash.pushe.log;

import android.content.Context;

/** Crash-report client; with no server to report to, the DSN given at init is not kept. */
public class SentryClient {
    public static void init(Context context, String dsn) {
    }
}
