/*
 * After the server accepts a nickname change, updates the stored profile and posts
 * ProfileUpdateEvent. A failure posts the translated message instead.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Stores the new nickname and reports the profile change.
 */
public final class NickNameCallback implements ResultCallback<Void, ErrorDto> {
    private final AccountManager accountManager;
    private final String nickName;

    public NickNameCallback(AccountManager accountManager, String nickName) {
        this.accountManager = accountManager;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(Void result) {
        // msisdn and hasPassword are passed back unchanged, so only the nickname changes.
        accountManager.setProfile(accountManager.msisdn, nickName, accountManager.hasPassword);
        EventBus.getDefault().post(new ProfileUpdateEvent());
    }

    @Override
    public void onError(ErrorDto error) {
        // The stored profile is left as it was.
        EventBus.getDefault().post(new NickNameErrorEvent(error.translatedMessage));
    }
}
