/*
 * Turns the result of a recovery-code password reset into an EventBus event:
 * ResetPasswordSuccessEvent on success, and ResetPasswordErrorEvent with the translated error
 * message on failure.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Reports a password reset with a recovery code.
 */
public final class ResetPasswordCallback implements ResultCallback<Void, ErrorDto> {
    public ResetPasswordCallback(AccountManager accountManager) {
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
