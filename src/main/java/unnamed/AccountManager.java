/*
 * Mirrors the profile in memory and in PreferenceStore, reading it back in the constructor, while
 * the tokens go to AuthSession, which alone decides isLoggedIn. register reports through EventBus,
 * so callers subscribe for the outcome instead of waiting for a return value. session and
 * accountService are public fields filled after construction, and they must be set before
 * isLoggedIn, saveLogin or register is called.
 */
package unnamed;

import android.text.TextUtils;

import de.greenrobot.event.EventBus;

/**
 * The signed-in account: its phone number, nickname and password flag, kept in PreferenceStore so
 * that they survive a restart, and the account endpoints.
 */
public final class AccountManager {
    public AuthSession session;
    public ServiceApi accountService;
    public final PreferenceStore preferences;
    public String msisdn;
    public String nickName;
    public boolean hasPassword;

    public AccountManager(PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
        // The null defaults mean a fresh install has no phone number or nickname until a log-in
        // saves them.
        this.msisdn = preferenceStore.getString(PreferenceStore.phoneNumberKey, null);
        this.nickName = preferenceStore.getString(PreferenceStore.nicknameKey, null);
        this.hasPassword = preferenceStore.getBoolean(PreferenceStore.accountPasswordSetKey);
    }

    public final boolean isLoggedIn() {
        // Only the access token counts; a refresh token alone does not make the user logged in.
        return !TextUtils.isEmpty(session.getAccessToken());
    }

    public final boolean hasNickName() {
        return !TextUtils.isEmpty(nickName);
    }

    /**
     * Asks for a verification code by SMS; posts ActivationRetryEvent with the phone number, or
     * RegistrationErrorEvent.
     */
    public final void register(final String msisdn, String origin, Object tag) {
        accountService.register(msisdn, origin, tag, new ResultCallback<ParseRule, ErrorDto>() {
            @Override
            public void onSuccess(ParseRule rule) {
                // A null rule keeps any regex stored earlier, and the retry event is still posted.
                if (rule != null) {
                    preferences.putString(PreferenceStore.otpCodeRegexKey, rule.parseRegex);
                }
                EventBus.getDefault().post(new ActivationRetryEvent(msisdn));
            }

            @Override
            public void onError(ErrorDto error) {
                // The screen gets the server's translated text, not an error code.
                EventBus.getDefault().post(new RegistrationErrorEvent(error.translatedMessage));
            }
        });
    }

    public final void saveLogin(String msisdn, String nickName, boolean passwordSet, String accessToken, String refreshToken) {
        // The profile is written to memory and preferences before the tokens are handed to the
        // session.
        setProfile(msisdn, nickName, passwordSet);
        session.setAccessToken(accessToken);
        session.setRefreshToken(refreshToken);
    }

    public final void setProfile(String msisdn, String nickName, boolean passwordSet) {
        this.msisdn = msisdn;
        this.nickName = nickName;
        this.hasPassword = passwordSet;
        preferences.putString(PreferenceStore.phoneNumberKey, msisdn);
        preferences.putString(PreferenceStore.nicknameKey, nickName);
        preferences.putBoolean(PreferenceStore.accountPasswordSetKey, passwordSet);
    }

    /**
     * Saves the session of a log-in; false when the answer holds no access token.
     */
    final boolean saveLogin(LoginResponse response, String phone) {
        // Example: a reply with an accessToken object whose token is empty returns false and saves
        // nothing, so ActivationCallback posts success false.
        if (response == null || response.accessToken == null || TextUtils.isEmpty(response.accessToken.token)) {
            return false;
        }
        UserProfile profile = response.profile;
        // Without a profile, the phone number passed in is kept, the nickname becomes null and the
        // password flag false; a missing refresh token is stored as null.
        saveLogin(profile == null ? phone : profile.msisdn, profile == null ? null : profile.nickName,
                profile != null && profile.isPasswordSet, response.accessToken.token,
                response.refreshToken == null ? null : response.refreshToken.token);
        return true;
    }
}
