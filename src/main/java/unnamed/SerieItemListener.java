package unnamed;

/**
 * Click on a vertical series item.
 */
public interface SerieItemListener {
    /**
     * Gets the clicked item's data.
     */
    void onItemClick(ItemData item);
}
