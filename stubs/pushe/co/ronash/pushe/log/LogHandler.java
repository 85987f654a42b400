// Stand-in for the Pushe SDK's log handler type (co.ronash.pushe.log.LogHandler, not served).
package co.ronash.pushe.log;

/**
 * Receives log records from PusheLogger; classes listed in res/raw/log_handlers also need a
 * public constructor taking a Context.
 */
public interface LogHandler {
    void onLog(LogRecord record);
}
