/*
 * Section-list row entry with a title, a first page of producer items, paging sizes and item
 * width. Paging of its inner list starts at page 1, and the scroll fields start at 0.
 */
package unnamed;

import java.util.List;

public final class RowItem implements ListItem {

    public int columns = 1;
    public int leftOffset = 0;

    public int topOffset = 0;

    public String title;
    public List<ProducerItem> items;
    private int columnCount;
    public boolean selected;
    public int pageSize;
    public int pageCount;
    public float itemWidth;

    /**
     * Paging and scroll state of the row's inner list, kept here across rebinds.
     */
    public boolean endOfList;
    public int pageNumber = 1;
    public int scrollPosition;
    public int scrollOffset;

    /**
     * Unlike ItemDataWithId there is no id; the producer list is kept by reference, not copied.
     */
    public RowItem(String title, List<ProducerItem> items, int pageSize, int pageCount, final float itemWidth, int columnCount) {

        this.title = title;
        this.items = items;

        this.pageSize = pageSize;
        this.pageCount = pageCount;

        this.itemWidth = itemWidth;
        this.columnCount = columnCount;
    }

    @Override
    public int getViewType() {
        return R.layout.item_section_list;
    }
}
