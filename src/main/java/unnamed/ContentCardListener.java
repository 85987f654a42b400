package unnamed;

/**
 * Bookmark card clicks: the card opens its content, its remove area asks to remove the bookmark.
 */
public interface ContentCardListener {
    void onItemClick(BannerItem item);

    void onRemoveRequest(BannerItem item);
}
