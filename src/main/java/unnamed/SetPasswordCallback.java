/*
 * Handles the reply to setting a password: success stores the password flag, then posts
 * SetPasswordSuccessEvent; failure posts SetPasswordErrorEvent with the translated message.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Marks the account as having a password and reports it.
 */
public final class SetPasswordCallback implements ResultCallback<Void, ErrorDto> {
    private final AccountManager accountManager;

    public SetPasswordCallback(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSuccess(Void result) {
        // Number and nickname are passed back unchanged, and the profile is stored before the
        // event posts, so subscribers see the update.
        accountManager.setProfile(accountManager.msisdn, accountManager.nickName, true);
        EventBus.getDefault().post(new SetPasswordSuccessEvent());
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new SetPasswordErrorEvent(error.translatedMessage));
    }
}
