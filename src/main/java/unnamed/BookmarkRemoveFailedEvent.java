package unnamed;

/**
 * Posted when removing a bookmark failed.
 */
public final class BookmarkRemoveFailedEvent {
    public final String message;

    /**
     * Carries the failure text of a bookmark removal.
     */
    public BookmarkRemoveFailedEvent(String message) {
        this.message = message;
    }
}
