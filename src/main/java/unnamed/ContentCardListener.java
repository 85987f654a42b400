package unnamed;

/**
 * Bookmark card clicks: the card opens its content, its remove area asks to remove the bookmark.
 */
public interface ContentCardListener {
    void onItemClick(ContentCardItem item);

    /**
     * Only a request; the listener decides whether to remove.
     */
    void onRemoveRequest(ContentCardItem item);
}
