/*
 * List entry with no data that selects the close row layout.
 */
package unnamed;

public final class CloseItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_close;
    }

}
