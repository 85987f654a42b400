package unnamed;

/**
 * Click on a "show all" row.
 */
public interface CategoryListener {
    /**
     * Takes no argument, so the listener must know which category it belongs to.
     */
    void onShowAllClicked();
}
