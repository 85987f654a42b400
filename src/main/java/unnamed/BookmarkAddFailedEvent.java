package unnamed;

/**
 * Posted when adding a bookmark failed.
 */
public final class BookmarkAddFailedEvent {
    public final String message;

    /**
     * Carries the login prompt or the server's translated error text.
     */
    public BookmarkAddFailedEvent(String message) {
        this.message = message;
    }
}
