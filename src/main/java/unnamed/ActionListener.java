package unnamed;

/**
 * Click on a content card.
 */
public interface ActionListener {
    /**
     * Receives the tapped card's item as bound.
     */
    void onItemClick(ContentCardItem item);
}
