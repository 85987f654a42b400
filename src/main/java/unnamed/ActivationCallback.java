/*
 * Links a log-in call to the event bus: on success AccountManager.saveLogin stores the session,
 * and its boolean becomes the event's success flag, posted together with the reply and no code. On
 * failure the server's translated message is posted instead.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Saves the session of a log-in with the code sent at sign-up and reports it.
 */
public final class ActivationCallback implements ResultCallback<LoginResponse, ErrorDto> {
    private final AccountManager accountManager;
    private final String phoneNumber;

    public ActivationCallback(AccountManager accountManager, String phoneNumber) {
        this.accountManager = accountManager;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(LoginResponse result) {
        boolean success = accountManager.saveLogin(result, phoneNumber);
        EventBus.getDefault().post(new ActivationResultEvent(success, result, null));
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new ActivationErrorEvent(error.translatedMessage));
    }
}
