package unnamed;

/**
 * Posted when a password-recovery code was sent to the phone number.
 */
public final class ForgotPasswordResultEvent {
    public final String phoneNumber;

    /**
     * phoneNumber is the msisdn the callback was built with.
     */
    public ForgotPasswordResultEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
