package unnamed;

/**
 * Interface to handle item selection events.
 */
public interface ItemSelectionListener {

    /**
     * This method will be called in case user selected an item.
     * @param itemId selected item Id
     */
    void onItemSelected(int itemId);

}
