package unnamed;

/**
 * Posted when password recovery could not start.
 */
public final class ForgotPasswordErrorEvent {
    public final String message;

    /**
     * message is the error's translated text.
     */
    public ForgotPasswordErrorEvent(String message) {
        this.message = message;
    }
}
