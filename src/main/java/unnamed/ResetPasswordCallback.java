package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Reports a password reset with a recovery code.
 */
public final class ResetPasswordCallback implements ResultCallback<Void, ErrorDto> {
    private final AccountManager accountManager;

    public ResetPasswordCallback(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSuccess(Void result) {
        EventBus.getDefault().post(new ResetPasswordSuccessEvent());
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new ResetPasswordErrorEvent(error.translatedMessage));
    }
}
