package unnamed;

/**
 * Posted when resetting the password fails.
 */
public final class ResetPasswordErrorEvent {
    /**
     * The error's translated message, ready to show the user.
     */
    public final String message;

    public ResetPasswordErrorEvent(String message) {
        this.message = message;
    }
}
