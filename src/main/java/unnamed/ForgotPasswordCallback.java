package unnamed;

import de.greenrobot.event.EventBus;

/**
 * Reports that a recovery code was sent.
 */
public final class ForgotPasswordCallback implements ResultCallback<Void, ErrorDto> {
    private final String msisdn;

    /**
     * The account manager is not needed: nothing is saved until the code is verified.
     */
    public ForgotPasswordCallback(AccountManager accountManager, String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public void onSuccess(Void result) {
        // Posts the same number the recovery request was made for.
        EventBus.getDefault().post(new ForgotPasswordResultEvent(msisdn));
    }

    @Override
    public void onError(ErrorDto error) {
        // Any failure posts the server's translated message; the number is not included.
        EventBus.getDefault().post(new ForgotPasswordErrorEvent(error.translatedMessage));
    }
}
