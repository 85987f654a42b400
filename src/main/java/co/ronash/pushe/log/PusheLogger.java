/*
 * Routes log records to pluggable handlers, each registered with its own minimum level, and sets
 * up crash reporting. It is a lazily created singleton. getInstance and every static helper create
 * a bare, disabled instance, and only init with a non-null context, once, resolves the
 * crash-report DSN, installs ExceptionCatcher, enables logging and loads handlers from the raw
 * resource log_handlers. Until then every log call is dropped by the enabled check. Records pass
 * two filters: log drops anything below minLevel, and dispatchToHandlers gives each handler only
 * records at or above its own level, with levels compared by enum ordinal.
 */
package co.ronash.pushe.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import co.ronash.pushe.db.MessageDatabase;
import co.ronash.pushe.util.DsnHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PusheLogger {
    /**
     * Maps each handler to the lowest level it accepts; adding the same handler again replaces its
     * level.
     */
    private Map<LogHandler, LogLevel> handlers = new HashMap<>();
    /**
     * Tracks the lowest level of any registered handler so log can drop records no handler would
     * take. It starts at ERROR and is only ever lowered.
     */
    private LogLevel minLevel = LogLevel.ERROR;
    private static PusheLogger instance;
    /**
     * False until enableAndLoadHandlers runs, so logging before init(context) is silently
     * discarded.
     */
    private boolean enabled;
    private boolean initialized = false;

    private PusheLogger() {
    }

    /**
     * The null check is outside the lock, but init is synchronized and checks again, so at most
     * one instance is created. The instance returned may be uninitialized.
     */
    public static PusheLogger getInstance() {
        if (PusheLogger.instance == null) {
            init(null);
        }
        return instance;
    }

    /**
     * A null context only creates the instance. The first call with a context does the full setup,
     * and later calls skip it because initialized is set.
     */
    public static synchronized void init(Context context) {
        if (PusheLogger.instance == null) {
            PusheLogger.instance = new PusheLogger();
        }
        if (!PusheLogger.instance.initialized && context != null) {
            PusheLogger.instance.setupSentry(context);
            PusheLogger.instance.enableAndLoadHandlers(context);
            PusheLogger.instance.initialized = true;
        }
    }

    /**
     * The current default handler is captured before register replaces it. Reversing the two calls
     * would hand the catcher to setPreviousHandler, which ignores it, and leave no handler for
     * forwarded crashes.
     */
    private void setupSentry(Context context) {
        ExceptionCatcher.getInstance(context).setPreviousHandler(Thread.getDefaultUncaughtExceptionHandler());
        // DSN precedence is the stored user DSN, then the DSN stored from an earlier manifest
        // lookup, then a fresh lookup by resolveDsn. An empty string counts as absent at each
        // step.
        String dsn = MessageDatabase.getInstance(context).getString("user_sentry_report_dsn", null);
        if (dsn == null || dsn.isEmpty()) {
            dsn = MessageDatabase.getInstance(context).getString("user_sentry_report_manifest_dsn", null);
            if (dsn == null || dsn.isEmpty()) {
                dsn = resolveDsn(context);
            }
        }
        SentryClient.init(context, dsn);
        ExceptionCatcher.register(context);
    }


    /**
     * Reads the DSN from the application's manifest meta-data. A missing package entry or absent
     * meta-data throws inside the try and leaves dsn null, so the built-in default is used.
     */
    private String resolveDsn(Context context) {
        String dsn = null;
        try {
            dsn = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("co.ronash.pushe.cr");
        } catch (Exception ignore) {
        }

        String decodedDsn;
        // Both branches decode and store the result under the manifest key, so the next init finds
        // it at the second step of setupSentry and skips this lookup.
        if (null == dsn || dsn.isEmpty()) {
            decodedDsn = DsnHelper.decode("aHR0cDovLzg2ZjEyODM1ZmExNjQ0ZDliMjdiYzZiOTQ4N2YzZDYzOmY2YWNjM2U1MjUzZjRiNjg5NjlkZjVlNDgzNDE3NGZhQGNhLnB1c2hlLmNvLzUyNDg=");
            MessageDatabase.getInstance(context).setString("user_sentry_report_manifest_dsn", decodedDsn);
        } else {
            decodedDsn = DsnHelper.decode(dsn);
            MessageDatabase.getInstance(context).setString("user_sentry_report_manifest_dsn", decodedDsn);
        }

        return decodedDsn;
    }

    /**
     * Enabling comes before loading, so a handler whose constructor logs through this logger is
     * not dropped by the enabled check.
     */
    private synchronized void enableAndLoadHandlers(Context context) {
        setEnabled(true);
        loadLogHandlers(context);
    }


    /**
     * Expects JSON of the form {"logHandlers":[{"logHandlerClass":"a.b.C","logLevel":"warning"}]}.
     * Each class must have a public constructor taking a Context.
     */
    private void loadLogHandlers(Context context) {
        try {
            //region Read json file
            StringBuilder sb = new StringBuilder();
            // If the raw resource does not exist, getIdentifier yields 0 and openRawResource
            // throws Resources.NotFoundException, which the catch below absorbs, so no handlers
            // are loaded.
            int resId = context.getResources().getIdentifier(
                    "log_handlers",
                    "raw",
                    context.getPackageName());
            InputStream input = context.getResources().openRawResource(resId);
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"), 8);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            reader.close();
            String jsonString = sb.toString();
            if (jsonString.isEmpty()) {
                return;
            }
            //endregion

            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("logHandlers");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject handlerObject = jsonArray.getJSONObject(i);
                    String className = handlerObject.getString("logHandlerClass");
                    String levelString = handlerObject.getString("logLevel");
                    // Reflection lets handlers be chosen by name in a resource, with no
                    // compile-time link to their classes.
                    Class handlerClass = Class.forName(className);
                    Constructor<?> constructor = handlerClass.getConstructor(Context.class);
                    Object handlerInstance = constructor.newInstance(context);
                    LogHandler logHandler;
                    if (handlerInstance instanceof LogHandler) {
                        logHandler = (LogHandler) handlerInstance;
                        addHandlerByName(logHandler, levelString);
                    } else {
                        StringBuilder warning = new StringBuilder().append(className)
                                .append(", used in log_handlers.json as a handler, is not a subClass of LogHandler");
                        Log.w("Pushe", warning.toString());
                    }
                }
            }

        } catch (JSONException | ClassNotFoundException
                | InstantiationException | IllegalAccessException
                | ClassCastException | NoSuchMethodException
                | InvocationTargetException | IOException | Resources.NotFoundException e) {
        }
    }

    /**
     * Synchronized with addHandler, so the map is never iterated while it is being changed.
     */
    private synchronized void dispatchToHandlers(LogRecord record) {
        if (!enabled) {
            return;
        }

        for (LogHandler handler : handlers.keySet()) {
            LogLevel handlerMinLvl = handlers.get(handler);
            // A handler registered at WARNING gets a record only when the record's level ordinal
            // is at least WARNING's. A handler whose level is null is skipped.
            if (handlerMinLvl == null || handlerMinLvl.ordinal() > record.getLevel().ordinal()) {
                continue;
            }
            handler.onLog(record);
        }
    }

    /**
     * A null level defaults to ERROR. Lowering minLevel here is what lets lower-level records pass
     * the filter in log; removing it would starve handlers registered below ERROR.
     */
    public synchronized void addHandler(LogHandler handler, LogLevel level) {
        if (level == null) {
            level = LogLevel.ERROR;
        }
        if (level.ordinal() < minLevel.ordinal()) {
            minLevel = level;
        }
        handlers.put(handler, level);
    }

    /**
     * Matching ignores case and surrounding spaces, so " Warning " maps to WARNING. Unknown
     * strings fall to DEBUG, the most permissive level listed.
     */
    public synchronized void addHandlerByName(LogHandler handler, String levelString) {
        LogLevel logLevel;
        switch (levelString.toLowerCase().trim()) {
            case "debug":
                logLevel = LogLevel.DEBUG;
                break;
            case "info":
                logLevel = LogLevel.INFO;
                break;
            case "warning":
                logLevel = LogLevel.WARNING;
                break;
            case "error":
                logLevel = LogLevel.ERROR;
                break;
            case "fatal":
                logLevel = LogLevel.FATAL;
                break;
            default:
                logLevel = LogLevel.DEBUG;
                break;
        }
        addHandler(handler, logLevel);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the key-set view of the map, which reflects later additions and is read without
     * holding the lock.
     */
    public Set<LogHandler> getHandlers() {
        return handlers.keySet();
    }

    /**
     * These send methods overwrite the record's level and go straight to dispatch, so they bypass
     * the minLevel check but still require enabled and each handler's own level.
     */
    public void sendWarning(LogRecord rec) {
        dispatchToHandlers(rec.setLevel(LogLevel.WARNING));
    }

    public void sendError(LogRecord rec) {
        dispatchToHandlers(rec.setLevel(LogLevel.ERROR));
    }

    public void sendFatal(LogRecord rec) {
        dispatchToHandlers(rec.setLevel(LogLevel.FATAL));
    }

    /**
     * Only ERROR and WARNING records have the current stack trace attached; DEBUG and INFO records
     * do not.
     */
    private void log(LogLevel level, LogEntry entry, String message, Object... args) {
        if (enabled && (level == null || level.ordinal() >= minLevel.ordinal())) {
            LogRecord logRecord = new LogRecord()
                    .setLevel(level)
                    .setMessage(message)
                    .setArgs(args)
                    .setEntry(entry)
                    .setTimestamp(new Date().getTime());
            if (level == LogLevel.ERROR || level == LogLevel.WARNING) {
                logRecord.includeStackTrace();
            }
            dispatchToHandlers(logRecord);
        }
    }

    /**
     * Each static helper goes through getInstance, so calling one before init(context) creates a
     * disabled instance and the message is discarded.
     */
    public static void debugTagged(String message, LogEntry entry) {
        getInstance().logDebugTagged(message, entry);
    }

    public static void debug(String message, Object... args) {
        getInstance().logDebug(message, args);
    }

    public static void infoTagged(String message, LogEntry entry) {
        getInstance().logInfoTagged(message, entry);
    }

    public static void info(String message, Object... args) {
        getInstance().logInfo(message, args);
    }

    public static void warningTagged(String message, LogEntry entry) {
        getInstance().logWarningTagged(message, entry);
    }

    public static void warning(String message, Object... args) {
        getInstance().logWarning(message, args);
    }

    public static void errorTagged(String message, LogEntry entry) {
        getInstance().logErrorTagged(message, entry);
    }

    public static void error(String message, Object... args) {
        getInstance().logError(message, args);
    }

    public static void logWarningRecord(LogRecord rec) {
        getInstance().sendWarning(rec);
    }

    public static void logError(LogRecord rec) {
        getInstance().sendError(rec);
    }

    public static void logFatal(LogRecord rec) {
        getInstance().sendFatal(rec);
    }

    /**
     * The tagged variants attach a LogEntry but pass no format arguments; the untagged ones pass
     * arguments and a null entry.
     */
    public void logDebugTagged(String message, LogEntry entry) {
        log(LogLevel.DEBUG, entry, message);
    }

    public void logDebug(String message, Object... args) {
        log(LogLevel.DEBUG, null, message, args);
    }


    public void logInfoTagged(String message, LogEntry entry) {
        log(LogLevel.INFO, entry, message);
    }

    public void logInfo(String message, Object... args) {
        log(LogLevel.INFO, null, message, args);
    }

    public void logWarningTagged(String message, LogEntry entry) {
        log(LogLevel.WARNING, entry, message);
    }

    public void logWarning(String message, Object... args) {
        log(LogLevel.WARNING, null, message, args);
    }

    public void logErrorTagged(String message, LogEntry entry) {
        log(LogLevel.ERROR, entry, message);
    }

    public void logError(String message, Object... args) {
        log(LogLevel.ERROR, null, message, args);
    }
}
