package unnamed;

/**
 * Clicks on a purchased series card: the card opens it, the button buys it.
 */
public interface ServiceListener {
    /**
     * The card itself was clicked; the item is opened.
     */
    void onServiceClick(FeaturedItemData item);

    void onBuyClick(FeaturedItemData item);
}
