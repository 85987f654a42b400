package unnamed;

/**
 * Receives the id of the clicked grid item.
 */
public interface ItemClickCallback {

    /**
     * This method will be called when an item is selected from the list.
     *
     * @param itemId
     *      Identifier of the selected item
     */
    void onItemClick(int itemId);

}
