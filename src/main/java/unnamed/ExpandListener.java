package unnamed;

/**
 * Click on a vertical series item.
 */
public interface ExpandListener {
    void onItemClick(ItemData item);
}
