/*
 * List entry with no data that selects the button row layout.
 */
package unnamed;

public final class ButtonItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_button;
    }

}
