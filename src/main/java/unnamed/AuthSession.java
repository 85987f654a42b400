/*
 * Keeps the access and refresh tokens in memory, and both setters also store the value in
 * PreferenceStore, so preferences must be set before they run.
 */
package unnamed;

import android.text.TextUtils;

public final class AuthSession {
    private String accessToken = "";
    public PreferenceStore preferences;
    public String refreshToken = "";

    public final void setAccessToken(String token) {
        this.accessToken = token;
        this.preferences.putString(PreferenceStore.accessTokenKey, token);
    }

    public final String getAccessToken() {
        // An empty in-memory token is refilled from storage, and the result can still be null if
        // nothing was saved.
        if (TextUtils.isEmpty(this.accessToken)) {
            this.accessToken = this.preferences.getString(PreferenceStore.accessTokenKey, null);
        }
        return this.accessToken;
    }

    public final void setRefreshToken(String token) {
        this.refreshToken = token;
        this.preferences.putString(PreferenceStore.refreshTokenKey, token);
    }
}
