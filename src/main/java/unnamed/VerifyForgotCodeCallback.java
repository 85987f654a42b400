package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Reports a log-in with a recovery code; the session is saved only once the password is reset.
 */
public final class VerifyForgotCodeCallback implements ResultCallback<LoginResponse, ErrorDto> {
    private final String code;

    public VerifyForgotCodeCallback(AccountManager accountManager, String code, String phoneNumber) {
        this.code = code;
    }

    @Override
    public void onSuccess(LoginResponse result) {
        // Success requires an access token. A reply without one is posted as a failed result, not
        // as an error.
        boolean success = result != null && result.accessToken != null;
        EventBus.getDefault().post(new ActivationResultEvent(success, result, code));
    }

    @Override
    public void onError(ErrorDto error) {
        EventBus.getDefault().post(new ActivationErrorEvent(error.translatedMessage));
    }
}
