// Stand-in for the Pushe SDK's Sentry crash-report client (co.ronash.pushe.log.SentryClient, not
// served). The Sentry server is a host that is not rebuilt: events are kept in memory, never sent.
package co.ronash.pushe.log;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Crash-report handler: holds the DSN given at init and collects the records handed to it. It can
 * be listed in res/raw/log_handlers.
 */
public class SentryClient implements LogHandler {
    private static final int MAX_EVENTS = 50;
    private static String dsn;
    private static final List<LogRecord> events = Collections.synchronizedList(new ArrayList<LogRecord>());

    public SentryClient(Context context) {
    }

    /** An unparsable or empty DSN leaves reporting off. */
    public static synchronized void init(Context context, String dsn) {
        Uri uri = dsn == null ? null : Uri.parse(dsn);
        SentryClient.dsn = uri != null && uri.getHost() != null && uri.getUserInfo() != null ? dsn : null;
    }

    public static synchronized String getDsn() {
        return dsn;
    }

    /** The records queued for the server, oldest first. */
    public static List<LogRecord> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    @Override
    public void onLog(LogRecord record) {
        if (getDsn() == null) return;
        synchronized (events) {
            if (events.size() == MAX_EVENTS) {
                events.remove(0);
            }
            events.add(record);
        }
    }
}
