// Stand-in for the Pushe SDK's log tag (co.ronash.pushe.log.LogEntry, not served).
package co.ronash.pushe.log;

/** A named value attached to a tagged log call; the app only passes it on. */
public class LogEntry {
}
