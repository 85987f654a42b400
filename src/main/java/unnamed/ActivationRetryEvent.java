package unnamed;

/**
 * Posted when a verification code was sent; result is the phone number it went to.
 */
public final class ActivationRetryEvent {
    public final String result;

    public ActivationRetryEvent(String result) {
        this.result = result;
    }
}
