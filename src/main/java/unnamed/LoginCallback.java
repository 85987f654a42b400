/*
 * Handles a password log-in reply. On success it saves the session under the given username and
 * posts an ActivationResultEvent. On failure it posts the server's translated message as an
 * ActivationErrorEvent.
 */
package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Saves the session of a password log-in and reports it.
 */
public final class LoginCallback implements ResultCallback<LoginResponse, ErrorDto> {
    private final AccountManager accountManager;
    private final String username;

    public LoginCallback(AccountManager accountManager, String username) {
        this.accountManager = accountManager;
        this.username = username;
    }

    @Override
    public void onSuccess(LoginResponse result) {
        boolean success = accountManager.saveLogin(result, username);
        // The event carries whether saveLogin stored the session, even though the request itself
        // succeeded.
        EventBus.getDefault().post(new ActivationResultEvent(success, result, null));
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new ActivationErrorEvent(error.translatedMessage));
    }
}
