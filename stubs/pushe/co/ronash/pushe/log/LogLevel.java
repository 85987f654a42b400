// Stand-in for the Pushe SDK's log levels (co.ronash.pushe.log.LogLevel, not served).
package co.ronash.pushe.log;

/** Log levels from the most to the least verbose; PusheLogger compares their ordinals. */
public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
