/*
 * List entry with no data that selects the tag layout.
 */
package unnamed;

public final class TagItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_tag;
    }

}
