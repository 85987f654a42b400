/*
 * Persists SDK configuration in one private SharedPreferences file through a lazily created
 * singleton: register and log server domains, mirror lists stored as JSON arrays, hash strings,
 * timeouts, timestamps and an app version code. Each static accessor gets the singleton with the
 * Context it is given, then reads or writes through private typed helpers that commit after every
 * put. Getters substitute defaults when nothing is stored, such as built-in domains and mirrors,
 * 30,000 for the timeout, 30 minutes for the session, or an empty string. The first Context passed
 * in creates the instance, and later Contexts are ignored.
 */
package ir.pellalia.monolyticsdk.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class SettingsStore {

    /**
     * Name of the preference file; changing it leaves every previously stored value unread.
     */
    private final static String prefsName = "ir.pellalia.monolyticsdk.SETTING_monolytic";

    private final static String registerMainDomainKey = "REGISTER_MAIN_DOMAIN";
    private final static String emptyKeyM = "";
    private final static String registerMirrorKey = "REGISTER_MIRROR_ADDRESS";
    private final static String emptyKeyC = "";


    private final static String logMainDomainKey = "LOG_MAIN_DOMAIN";
    private final static String emptyKeyL = "";
    private final static String logMirrorKey = "LOG_MIRROR_ADDRESS";
    private final static String emptyKeyD = "";

    private final static String hashConfKey = "HASH_CONF";
    private final static String timeoutConfKey = "TIMEOUT_CONF";

    private final static String hashCallApiKey = "HASH_CALL_API";
    private final static String appVersionCodeKey = "APP_VERSION_CODE";
    private final static String suurtKey = "SUURT";
    private final static String sulutKey = "SULUT";


    private final static String emptyKeyQ = "";


    private SharedPreferences prefs;


    /**
     * Shared editor used by every put helper, each of which calls commit, so writes are written to
     * disk synchronously.
     */
    public SharedPreferences.Editor editor;

    /**
     * Set on the first getInstance call and reused for the life of the process.
     */
    private static SettingsStore instance;

    private SettingsStore(Context ctx, String name) {
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The accessors call this as instance.getInstance(c), which Java resolves statically, so a
     * still-null instance is not dereferenced.
     */
    private static SettingsStore getInstance(Context ctx) {
        if (instance == null) {
            instance = new SettingsStore(ctx, prefsName);
        }
        return instance;


    }

    /**
     * Removes every key in the preference file, not only the ones named here, and commits
     * synchronously; the catch swallows any failure, such as there being no instance yet.
     */
    public void clear() {
        try {
            instance.editor.clear();
            instance.editor.commit();
        } catch (Exception ex) {

        }

    }

    private boolean getBoolean(String name, boolean def) {
        return prefs.getBoolean(name, def);
    }

    private void putBoolean(String name, boolean value) {
        editor.putBoolean(name, value);
        editor.commit();
    }

    private String getString(String name) {
        return prefs.getString(name, null);
    }

    private void putString(String name, String value) {
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * A missing int reads as 0, which getTimeoutConf treats as unset.
     */
    private int getInt(String name) {
        return prefs.getInt(name, 0);
    }

    private void putInt(String name, int value) {
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * A missing long reads as 0; the boxed Long is unboxed by the static getters.
     */
    private Long getLong(String name) {
        return prefs.getLong(name, 0);
    }

    private Long getLongOrDefault(String name, long defaultValue) {
        return prefs.getLong(name, defaultValue);
    }

    private void putLong(String name, Long value) {
        editor.putLong(name, value);
        editor.commit();
    }

    private float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    private void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }


    public static void setLabelString(Context c, String labelHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putString(emptyKeyC, labelHelper);
    }

    /**
     * Returns null when nothing is stored, unlike getThirdString, which returns an empty string.
     */
    public static String getLabelString(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getString(emptyKeyC);
    }


    //longs
    public static void setLabelLong(Context c, long labelLongHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putLong(emptyKeyD, labelLongHelper);
    }

    public static long getLabelLong(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getLong(emptyKeyD);
    }


    public static void setAltString(Context c, String altHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putString(emptyKeyL, altHelper);
    }

    public static String getAltString(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getString(emptyKeyL);
    }


    public static void setRegisterMainDomain(Context c, String domainHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putString(registerMainDomainKey, domainHelper);
    }

    /**
     * Falls back to the built-in register domain when nothing, or an empty string, is stored, then
     * adds a trailing slash so that callers can append paths: a stored "api" becomes "api/".
     */
    public static String getRegisterMainDomain(Context c) {

        String registerMainDomain = "";
        registerMainDomain = getInstance(c).getString(registerMainDomainKey);

        if (TextUtils.isEmpty(registerMainDomain)) {
            registerMainDomain = "https://api.analytics-service.example/";
        }

        if (!registerMainDomain.endsWith("/")) {

            registerMainDomain = registerMainDomain + "/";
            return registerMainDomain;
        }

        return registerMainDomain;

    }

    /**
     * Stores the array as a JSON string through Gson; a null array is written as "null", which
     * reads back as null and so brings back the defaults. Failures are printed, not rethrown.
     */
    public static void setRegisterMirrorAddresses(Context c, String[] mirror) {
        try {
            SettingsStore store = instance.getInstance(c);
            String json = new Gson().toJson(mirror);
            store.putString(registerMirrorKey, json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A missing key gives a null JSON string, which Gson turns into null, so the two built-in
     * mirrors are returned; a stored empty array falls back to them as well.
     */
    public static String[] getRegisterMirrorAddresses(Context c) {
        SettingsStore store = instance.getInstance(c);
        String json = store.getString(registerMirrorKey);
        String[] mirrors = new Gson().fromJson(json, String[].class);

        if (mirrors == null || mirrors.length <= 0) {
            mirrors = new String[2];

            mirrors[0] = "http://mirror1.mirror-host.example/";
            mirrors[1] = "http://api.analytics-service.example/";
        }
        return mirrors;
    }

    public static void setLogMainDomain(Context c, String domainHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putString(logMainDomainKey, domainHelper);
    }

    /**
     * Same fallback and trailing-slash rule as getRegisterMainDomain, using the built-in log
     * domain.
     */
    public static String getLogMainDomain(Context c) {

        String logMaindomain = "";
        logMaindomain = getInstance(c).getString(logMainDomainKey);

        if (TextUtils.isEmpty(logMaindomain)) {
            logMaindomain = "http://log.api.analytics-service.example:12391/";
        }

        if (!logMaindomain.endsWith("/")) {

            logMaindomain = logMaindomain + "/";
            return logMaindomain;
        }

        return logMaindomain;
    }

    public static void setLogMirrorAddresses(Context c, String[] mirror) {
        try {
            SettingsStore store = instance.getInstance(c);
            String json = new Gson().toJson(mirror);
            store.putString(logMirrorKey, json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Falls back to a single built-in log mirror when nothing, or an empty array, is stored.
     */
    public static String[] getLogMirrorAddresses(Context c) {
        SettingsStore store = instance.getInstance(c);
        String json = store.getString(logMirrorKey);
        String[] mirrors = new Gson().fromJson(json, String[].class);

        if (mirrors == null || mirrors.length <= 0) {
            mirrors = new String[1];

            mirrors[0] = "http://m1.log.api.analytics-service.example:12391/";
        }
        return mirrors;

    }

    /**
     * Null becomes an empty string, so callers can compare the result without a null check.
     */
    public static String getHashConf(Context c) {
        SettingsStore store = instance.getInstance(c);
        String HashConf = store.getString(hashConfKey);
        return HashConf == null ? "" : HashConf;
    }

    public static void setHashConf(Context c, String HashConf) {
        SettingsStore store = instance.getInstance(c);
        store.putString(hashConfKey, HashConf);
    }


    public static String getHashCallApi(Context c) {
        SettingsStore store = instance.getInstance(c);
        String HashName = store.getString(hashCallApiKey);
        return HashName == null ? "" : HashName;
    }

    public static void setHashCallApi(Context c, String HashName) {
        SettingsStore store = instance.getInstance(c);
        store.putString(hashCallApiKey, HashName);
    }


    /**
     * 0 is both the value of a missing key and the trigger for the 30 * 1000 = 30,000 default, so
     * a stored 0 also reads as 30,000; negative values are returned as stored.
     */
    public static int getTimeoutConf(Context c) {
        SettingsStore store = instance.getInstance(c);
        int timeoutConf = store.getInt(timeoutConfKey);
        return timeoutConf == 0 ? 30 * 1000 : timeoutConf;
    }

    public static void setTimeoutConf(Context c, int timeoutConf) {
        SettingsStore store = instance.getInstance(c);
        store.putInt(timeoutConfKey, timeoutConf);
    }


    public static void setThirdString(Context c, String labelHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putString(emptyKeyM, labelHelper);
    }

    public static String getThirdString(Context c) {
        SettingsStore store = instance.getInstance(c);
        String VersionName = store.getString(emptyKeyM);
        return VersionName == null ? "" : VersionName;
    }

    public static void setSuurtTime(Context c, long labelLongHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putLong(suurtKey, labelLongHelper);
    }

    /**
     * An unset timestamp reads as 0.
     */
    public static long getSuurtTime(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getLong(suurtKey);
    }

    public static void setSulutTime(Context c, long labelLongHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putLong(sulutKey, labelLongHelper);
    }

    public static long getSulutTime(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getLong(sulutKey);
    }

    public static void setSessionTimeout(Context c, long timeout) {
        SettingsStore store = instance.getInstance(c);
        store.putLong(emptyKeyQ, timeout);
    }

    /**
     * Values below 1 (unset, 0 or negative) give the default 30 * 60 * 1000 = 1,800,000.
     */
    public static long getSessionTimeout(Context c) {
        SettingsStore store = instance.getInstance(c);
        long timeout = store.getLong(emptyKeyQ);
        return timeout < 1 ? 30 * 60 * 1000 : timeout;
    }

    public static void setAppVersionCode(Context c, int labelHelper) {
        SettingsStore store = instance.getInstance(c);
        store.putInt(appVersionCodeKey, labelHelper);
    }

    /**
     * Returns 0 when nothing has been stored, the same value that AppUtils.getVersionCode returns
     * when its lookup fails.
     */
    public static int getAppVersionCode(Context c) {
        SettingsStore store = instance.getInstance(c);
        return store.getInt(appVersionCodeKey);
    }

}
