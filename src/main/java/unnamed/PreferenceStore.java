/*
 * Sends each preference key to one of four SharedPreferences files by its name. Keys built by
 * versioned or unversioned carry a prefix that selects the file, and any other key must be in one
 * of two static key lists or it is refused. Every put and get looks the file up again through
 * getPreferences, and writes use apply, so they return before reaching disk. The context field
 * must be injected before any read or write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

public final class PreferenceStore {
    /**
     * Every named key here goes through unversioned, so all of them share one file; for example,
     * ACCESS_TOKEN becomes UNVERSIONED_ACCESS_TOKEN.
     */
    public static final String accessTokenKey = unversioned("ACCESS_TOKEN");
    public static final String accountPasswordSetKey = unversioned("KEY_ACCOUNT_PASSWORD_SET");
    public static final String avatarUrlKey = unversioned("ACCOUNT_AVATAR_URL");
    private static final Collection<String> defaultKeys = new ArrayList();
    public static final String hockeyAppUrlKey = unversioned("HOCKEY_APP_URL");
    public static final String nicknameKey = unversioned("ACCOUNT_NICKNAME");
    public static final String otpCodeRegexKey = unversioned("KEY_OTP_CODE_REGEX");
    public static final String phoneNumberKey = unversioned("KEY_ACCOUNT_PHONE_NUMBER");
    private static final Collection<String> fenberiaKeys = new ArrayList();
    public static final String refreshTokenKey = unversioned("REFRESH_TOKEN");
    public static final String serialNumberSentKey = unversioned("KEY_IS_SERYAL_NUMBER_HAS_BEEN_SENT");
    public Context context;

    public static String versioned(String key) {
        return "VERSIONED_" + key;
    }

    private static String unversioned(String key) {
        return "UNVERSIONED_" + key;
    }

    public final void putString(String key, String value) {
        edit(key).putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        edit(key).putBoolean(key, value).apply();
    }

    public final String getString(String key, String defaultValue) {
        return getPreferences(key).getString(key, defaultValue);
    }

    /**
     * A key that is missing reads as false.
     */
    public final boolean getBoolean(String key) {
        return getPreferences(key).getBoolean(key, false);
    }

    // Picks the preferences file from the key's prefix or the registered key lists
    private SharedPreferences getPreferences(String key) {
        SharedPreferences sharedPreferences;
        // The prefix checks come first, so a prefixed key never has to be listed; a plain key
        // found in neither list throws IllegalArgumentException with a message such as Invalid
        // key: FOO.
        if (key.startsWith("VERSIONED_")) {
            sharedPreferences = this.context.getSharedPreferences("fenberia_112", Context.MODE_PRIVATE);
        } else if (key.startsWith("UNVERSIONED_")) {
            sharedPreferences = this.context.getSharedPreferences("fenberia_uv", Context.MODE_PRIVATE);
        } else if (fenberiaKeys.contains(key)) {
            sharedPreferences = this.context.getSharedPreferences("Fenberia", Context.MODE_PRIVATE);
        } else {
            if (!defaultKeys.contains(key)) {
                throw new IllegalArgumentException("Invalid key: " + key);
            }
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
        return sharedPreferences;
    }

    private SharedPreferences.Editor edit(String key) {
        return getPreferences(key).edit();
    }
}
