/*
 * Card-row entry for a series with a title, a click URL and a first page of item data, plus paging
 * sizes and item width. It shares its layout with ItemDataWithId, so the same holder type draws
 * both.
 */
package unnamed;

import java.util.List;

public final class SeriesRowItem implements ListItem {

    public int columns = 1;
    public int leftOffset = 0;

    public int topOffset = 0;

    private int flags = 0;

    public String title;
    public String clickUrl;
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
     * The items list is stored as passed, not copied, and paging starts at page 1.
     */
    public SeriesRowItem(String title, String clickUrl, List<ItemData> items, int pageSize, int pageCount, final float itemWidth, int columnCount) {

        this.title = title;
        this.clickUrl = clickUrl;
        this.items = items;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
        this.itemWidth = itemWidth;
        this.columnCount = columnCount;
    }

    @Override
    public int getViewType() {
        return R.layout.item_card;
    }
}
