package unnamed;

/**
 * A divider row between the content header and the serie's parts.
 */
public final class DividerItem implements ListItem {

    /**
     * Has no data; its row is the empty item layout.
     */
    @Override
    public int getViewType() {
        return R.layout.item_empty;
    }
}
