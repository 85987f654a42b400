// Stand-in for the Pushe SDK's settings store (co.ronash.pushe.db.MessageDatabase, not served).
package co.ronash.pushe.db;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings of the push SDK, kept in the app's private preferences. */
public class MessageDatabase {
    private static final String PREFS_NAME = "co.ronash.pushe.settings";
    private static volatile MessageDatabase instance;
    private final SharedPreferences prefs;

    private MessageDatabase(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MessageDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageDatabase.class) {
                if (instance == null) {
                    instance = new MessageDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String fallback) {
        return prefs.getString(key, fallback);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
