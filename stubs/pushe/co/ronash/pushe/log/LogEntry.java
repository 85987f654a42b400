// Stand-in for the Pushe SDK's log tag (co.ronash.pushe.log.LogEntry, not served).
package co.ronash.pushe.log;

/** A named value attached to a tagged log call. */
public class LogEntry {
    public final String name;
    public final String value;

    public LogEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
