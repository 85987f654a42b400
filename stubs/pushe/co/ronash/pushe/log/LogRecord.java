// Stand-in for the Pushe SDK's log record (co.ronash.pushe.log.LogRecord, not served).
package co.ronash.pushe.log;

import java.util.Arrays;

/** One log event, built with chained setters. */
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

    /** Keeps the caller's stack, without the frames of the logging code itself. */
    public LogRecord includeStackTrace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int first = 0;
        while (first < stack.length && stack[first].getClassName().startsWith("co.ronash.pushe.log.")) {
            first++;
        }
        stackTrace = Arrays.copyOfRange(stack, first, stack.length);
        return this;
    }

    public LogLevel getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    /** The message with its arguments filled in, or as it is when the format does not fit them. */
    public String getMessage() {
        if (message == null || args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message + " " + Arrays.toString(args);
        }
    }

    public LogEntry getEntry() {
        return entry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isRemote() {
        return remote;
    }

    public StackTraceElement[] getStackTrace() {
        return throwable != null ? throwable.getStackTrace() : stackTrace;
    }
}
