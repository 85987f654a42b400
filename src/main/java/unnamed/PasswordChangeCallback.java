/*
 * Turns the result of a password change into an EventBus event: success posts a
 * PasswordChangedEvent, failure a PasswordErrorEvent carrying the error's translated message.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Reports a changed password.
 */
public final class PasswordChangeCallback implements ResultCallback<Void, ErrorDto> {
    public PasswordChangeCallback(AccountManager accountManager) {
    }

    @Override
    public void onSuccess(Void result) {
        EventBus.getDefault().post(new PasswordChangedEvent());
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new PasswordErrorEvent(error.translatedMessage));
    }
}
