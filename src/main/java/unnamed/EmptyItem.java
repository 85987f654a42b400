/*
 * List entry with no data that selects the empty-state layout.
 */
package unnamed;

public final class EmptyItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_empty;
    }

}
