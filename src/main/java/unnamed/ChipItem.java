/*
 * List entry with no data that selects the chip row layout.
 */
package unnamed;

public final class ChipItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_chip;
    }

}
