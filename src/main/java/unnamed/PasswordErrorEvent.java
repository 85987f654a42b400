package unnamed;

/**
 * Posted when changing the password fails.
 */
public final class PasswordErrorEvent {
    /**
     * The error's translated message, ready to show the user.
     */
    public final String message;

    public PasswordErrorEvent(String message) {
        this.message = message;
    }
}
