package unnamed;

/**
 * Posted when a log-in, an activation or a code request fails.
 */
public final class ActivationErrorEvent {
    /**
     * The translated message of the failed request, as given.
     */
    public final String message;

    public ActivationErrorEvent(String message) {
        this.message = message;
    }
}
