package unnamed;

/**
 * Posted when the nickname could not be saved.
 */
public final class NickNameErrorEvent {
    /**
     * The error's translated message, ready to show the user.
     */
    public final String message;

    public NickNameErrorEvent(String message) {
        this.message = message;
    }
}
