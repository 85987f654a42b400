/*
 * Handles the profile fetch result: a non-null profile is written into the account manager and
 * then announced on the default EventBus; a null profile or an error changes nothing and posts no
 * event.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Stores the profile loaded at start-up; a failed load leaves the stored one.
 */
public final class UserStateListener implements ResultCallback<UserProfile, ErrorDto> {
    private final AccountManager accountManager;

    public UserStateListener(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSuccess(UserProfile profile) {
        if (profile != null) {
            accountManager.setProfile(profile.msisdn, profile.nickName, profile.isPasswordSet);
            // Posted after the store, so subscribers that read the account manager see the new
            // values.
            EventBus.getDefault().post(new ProfileUpdateEvent());
        }
    }

    @Override
    public void onError(ErrorDto error) {
    }
}
