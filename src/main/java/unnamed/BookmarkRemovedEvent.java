package unnamed;

/**
 * Posted when a bookmark was removed.
 */
public final class BookmarkRemovedEvent {
    public final Integer id;

    /**
     * id is the content whose bookmark was removed; no message is carried.
     */
    public BookmarkRemovedEvent(Integer id) {
        this.id = id;
    }
}
