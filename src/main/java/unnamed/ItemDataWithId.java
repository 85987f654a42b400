/*
 * Card-row entry with an id, a title and a first page of item data, plus paging sizes and item
 * width. It uses the same card layout as SeriesRowItem, so the same holder type draws both.
 * pageNumber starts at 1, and scroll position, offset and end-of-list start at their defaults.
 */
package unnamed;

import java.util.List;

public final class ItemDataWithId implements ListItem {

    public int columns = 1;
    public int leftOffset = 0;

    public int topOffset = 0;

    private int flags = 0;

    public Integer id;
    public String title;
    public int pageSize;
    public int pageCount;
    public List<ItemData> items;
    private int columnCount;
    public boolean selected;
    public float itemWidth;

    /**
     * Paging and scroll state of the row's inner list, kept here across rebinds.
     */
    public boolean endOfList;
    public int pageNumber = 1;
    public int scrollPosition;
    public int scrollOffset;

    /**
     * The items list is stored as passed, so later changes to that list show through this row.
     */
    public ItemDataWithId(Integer id, String title, List<ItemData> items, int pageSize, int pageCount, final float itemWidth, int columnCount) {

        this.id = id;
        this.title = title;
        this.items = items;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
        this.itemWidth = itemWidth;
        this.columnCount = columnCount;
    }

    @Override
    public int getViewType() {
        // Same layout as SeriesRowItem.
        return R.layout.item_card;
    }
}
