package unnamed;

/**
 * Posted when setting the password fails.
 */
public final class SetPasswordErrorEvent {
    /**
     * The error's translated message, ready to show the user.
     */
    public final String message;

    public SetPasswordErrorEvent(String message) {
        this.message = message;
    }
}
