package unnamed;

/**
 * Fills the remaining cells of the last grid row.
 */
public final class FillerItem implements ListItem {

    /**
     * Has no data; every filler uses the placeholder layout.
     */
    @Override
    public int getViewType() {
        return R.layout.item_placeholder;
    }

}
