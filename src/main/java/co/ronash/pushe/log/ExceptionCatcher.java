/*
 * Acts as the process-wide uncaught-exception handler. It samples crashes by a percentage stored
 * in MessageDatabase and turns each sampled throwable into a fatal LogRecord for PusheLogger.
 * Crashes not tied to this library are passed on to the handler that was the default before it.
 * PusheLogger's setup calls setPreviousHandler before register, and that order matters: after
 * register the default handler is the catcher itself, which setPreviousHandler ignores. A crash
 * counts as this library's when any frame lies in the co.ronash.pushe packages or the
 * job-scheduling package prefix checked in isPusheStack.
 */
package co.ronash.pushe.log;

import android.content.Context;

import co.ronash.pushe.db.MessageDatabase;

import java.util.Date;
import java.util.Random;

public class ExceptionCatcher implements Thread.UncaughtExceptionHandler {


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ExceptionCatcher instance;
    private Context context;
    /**
     * Receives crashes that isPusheStack does not claim; it stays null until setPreviousHandler is
     * called.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    public ExceptionCatcher(Context context) {
        this.context = context;
    }

    /**
     * The first caller's application context is kept for the life of the singleton, and later
     * calls ignore their context argument.
     */
    public static ExceptionCatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ExceptionCatcher.class) {
                if (instance == null) {
                    instance = new ExceptionCatcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * percent is out of 100. 100 always reports, and 0 or below never does. For 30, a draw in
     * 0..99 reports when it is at most 30.
     */
    private boolean isSampled(int percent) {
        Random randomGenerator = new Random(System.currentTimeMillis());
        boolean result = false;
        if (percent > 0 && percent != 100) {
            int draw = randomGenerator.nextInt(100);
            if (draw <= percent) {
                result = true;
            }
        }
        if (percent == 100) {
            result = true;
        }
        return result;
    }


    private LogRecord buildLogRecord(Throwable e) {
        StackTraceElement relatedElement = findAppStackElement(e.getStackTrace());

        String title = e.getClass().getSimpleName();
        // relatedElement is null only for an empty stack, because findAppStackElement otherwise
        // falls back to the top frame, so this length check is what keeps the dereference below
        // from failing.
        if (e.getStackTrace().length > 0) {
            title += String.format(": %s.%s", relatedElement.getFileName(), relatedElement.getLineNumber());
        }


        String message;
        if (e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = e.getClass().getName();
            if (relatedElement != null) {
                message += String.format(": %s.%s", relatedElement.getClassName(), relatedElement.getMethodName());
            }
        }
        // The marker is appended in both branches, so every record built here carries it, whether
        // or not the exception had its own message.
        message += " -- Pushe ExceptionCatcher -- ";

        return new LogRecord()
                .setTitle(title)
                .setMessage(message)
                .setThrowable(e)
                .setTimestamp(new Date().getTime());


    }

    /**
     * Scans from the top of the stack and picks the first frame outside the framework and JDK
     * prefixes and outside this logging package, so the frame reported is the code that called
     * into the failing API.
     */
    private StackTraceElement findAppStackElement(StackTraceElement[] stack) {
        StackTraceElement relatedElement = null;
        for (int i = 0; i < stack.length; i++) {
            String className = stack[i].getClassName();
            if (!className.startsWith("android.") &&
                    !className.startsWith("java.") &&
                    !className.startsWith("dalvik.") &&
                    !className.startsWith("com.android.") &&
                    !className.startsWith("co.ronash.pushe.log.")
                    ) {
                relatedElement = stack[i];
                break;
            }
        }
        // When every frame is a framework frame, the top frame is used; only an empty stack yields
        // null.
        if (relatedElement == null && stack.length > 0) {
            relatedElement = stack[0];
        }
        return relatedElement;
    }

    /**
     * The instanceof check keeps repeated calls from installing the catcher again or replacing one
     * that is already in place.
     */
    public static void register(Context context) {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionCatcher))
            Thread.setDefaultUncaughtExceptionHandler(getInstance(context));
    }

    /**
     * It writes to the shared singleton rather than to this, and ignores a catcher so a crash is
     * never forwarded back into itself.
     */
    public void setPreviousHandler(Thread.UncaughtExceptionHandler handler) {
        if (!(handler instanceof ExceptionCatcher))
            instance.previousHandler = handler;
    }

    /**
     * The sampling percent is read on every crash, with a default of 100 when the key is unset.
     * Crashes from this library are reported and never forwarded, so the previous handler does not
     * see them. Other crashes are forwarded whether or not they were sampled.
     */
    public void handleException(Thread t, Throwable e) {
        int reportRate = MessageDatabase.getInstance(context).getInt("user_sentry_report_percent", 100);
        boolean okToReport = isSampled(reportRate);

        if (okToReport) {
            if (this.isPusheStack(e.getStackTrace())) {
                sendReport(e, true);
                PusheLogger.debug("exception is related to pushe, sending it with pushe tag");
            } else {
                sendReport(e, false);
                PusheLogger.debug("exception is NOT related to pushe.");
                previousHandler.uncaughtException(t, e);
            }
        } else {
            // When not sampled, this library's crashes are dropped without a report, while other
            // crashes still reach the previous handler.
            PusheLogger.debug("Report rate is set to " + reportRate + " . This error log will not send to server.");
            if (!this.isPusheStack(e.getStackTrace())) {
                previousHandler.uncaughtException(t, e);
            }
        }
    }

    public void reportException(Throwable e) {
        sendReport(e, true);
    }

    /**
     * init(context) is called first so that a report sent before the logger was set up still finds
     * an initialized instance. The pusheTag value is stored as the record's remote flag, and
     * logFatal dispatches the record at FATAL level.
     */
    public void sendReport(Throwable e, boolean pusheTag) {
        PusheLogger.init(context);
        LogRecord rec = buildLogRecord(e);
        rec.setRemote(pusheTag);
        PusheLogger.logFatal(rec);
    }

    /**
     * Any frame anywhere in the stack counts, not only the top one, so an app crash that passes
     * through this library's code is treated as the library's.
     */
    public boolean isPusheStack(StackTraceElement[] stack) {
        boolean isPush = false;
        for (int i = 0; i < stack.length; i++) {
            String className = stack[i].getClassName();
            if ((className.startsWith("co.ronash.pushe.")) || (className.startsWith("com.evernote.android.job."))) {
                isPush = true;
                break;
            }
        }
        return isPush;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        handleException(t, e);
    }

}
