package unnamed;

import java.util.List;

/**
 * Group of content items with an id, shown as a card row.
 */
public final class ItemDataWithId implements ListItem {

    /**
     * Defaults to one column and zero offsets until set.
     */
    public int columns = 1;
    public int leftOffset = 0;

    public int topOffset = 0;

    private int flags = 0;

    public Integer id;
    public String title;
    public int width;
    public int height;
    public List<ItemData> items;
    private int variant;
    public boolean selected;
    public float ratio;

    /**
     * Paging and scroll state of the row's inner list, kept here across rebinds.
     */
    public boolean endOfList;
    public int pageNumber = 1;
    public int scrollPosition;
    public int scrollOffset;

    public ItemDataWithId(Integer id, String title, List<ItemData> items, int width, int height, final float ratio, int variant) {

        this.id = id;
        this.title = title;
        this.items = items;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.variant = variant;
    }

    @Override
    public int getViewType() {
        // Same layout as MatchItem.
        return R.layout.item_card;
    }
}
