package unnamed;

/**
 * A content of a serie shown as a card: serie parts, search results, purchased contents and bookmarks.
 */
public final class ContentCardItem implements ListItem {

    public Integer id;
    public Integer contentSerieId;
    public String title;
    public String imageUrl;
    public String subtitle;
    public String footer;
    public String purchaseKeyword;
    public String purchaseNotice;
    public boolean isPurchased;

    /**
     * Bookmark row state: "bookmarked", or "in_progress" while its removal runs.
     */
    public String status = "bookmarked";

    /**
     * duration becomes subtitle and producer becomes footer; passing them in the other order swaps
     * what the card shows.
     */
    public ContentCardItem(Integer id, Integer contentSerieId, String title, String imageUrl, String duration, String producer, String purchaseKeyword, String purchaseNotice, boolean isPurchased) {
        this.id = id;
        this.contentSerieId = contentSerieId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.subtitle = duration;
        this.footer = producer;
        this.purchaseKeyword = purchaseKeyword;
        this.purchaseNotice = purchaseNotice;
        this.isPurchased = isPurchased;
    }

    @Override
    public int getViewType() {
        // Every instance uses this card layout, whatever list shows it.
        return R.layout.item_card_alt;
    }
}
