/*
 * List entry with no data that selects the load-more layout.
 */
package unnamed;

public final class LoadMoreItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_load_more;
    }

}
