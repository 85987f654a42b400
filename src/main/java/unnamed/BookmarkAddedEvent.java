package unnamed;

/**
 * Posted when a bookmark was added.
 */
public final class BookmarkAddedEvent {
    public final Integer id;
    public final String message;

    /**
     * id is the bookmarked content; message is the bookmark string.
     */
    public BookmarkAddedEvent(Integer id, String message) {
        this.id = id;
        this.message = message;
    }
}
