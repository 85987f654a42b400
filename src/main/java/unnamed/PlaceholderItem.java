/*
 * List entry with no data that selects the blank layout.
 */
package unnamed;

public final class PlaceholderItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_blank;
    }

}
