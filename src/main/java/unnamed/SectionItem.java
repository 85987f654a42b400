/*
 * List entry with no data that selects the section layout.
 */
package unnamed;

public final class SectionItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_section;
    }

}
