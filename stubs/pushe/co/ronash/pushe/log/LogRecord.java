// Stand-in for the Pushe SDK's log record (co.ronash.pushe.log.LogRecord, not served).
package co.ronash.pushe.log;

/** One log event, built with chained setters; PusheLogger reads back only its level. */
public class LogRecord {
    private LogLevel level;
    private String title;
    private String message;
    private Object[] args;
    private LogEntry entry;
    private long timestamp;
    private Throwable throwable;
    private boolean remote;
    private StackTraceElement[] stackTrace;

    public LogRecord setLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    public LogRecord setTitle(String title) {
        this.title = title;
        return this;
    }

    public LogRecord setMessage(String message) {
        this.message = message;
        return this;
    }

    public LogRecord setArgs(Object[] args) {
        this.args = args;
        return this;
    }

    public LogRecord setEntry(LogEntry entry) {
        this.entry = entry;
        return this;
    }

    public LogRecord setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public LogRecord setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public LogRecord setRemote(boolean remote) {
        this.remote = remote;
        return this;
    }

    /** Keeps the caller's stack. */
    public LogRecord includeStackTrace() {
        stackTrace = new Throwable().getStackTrace();
        return this;
    }

    public LogLevel getLevel() {
        return level;
    }
}
