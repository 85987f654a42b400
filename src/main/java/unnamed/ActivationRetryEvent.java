package unnamed;

/**
 * Posted when a verification code was sent to phoneNumber.
 */
public final class ActivationRetryEvent {
    /**
     * The number as passed to register.
     */
    public final String phoneNumber;

    public ActivationRetryEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
