package unnamed;

import java.util.List;

/**
 * Group of content items shown as one horizontal card row.
 */
public final class MatchItem implements ListItem {

    /**
     * Defaults to one column and zero offsets until set.
     */
    public int columns = 1;
    public int leftOffset = 0;

    public int topOffset = 0;

    private int flags = 0;

    public String title;
    public String subtitle;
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

    public MatchItem(String title, String subtitle, List<ItemData> items, int width, int height, final float ratio, int variant) {

        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.variant = variant;
    }

    @Override
    public int getViewType() {
        // Same layout as ItemDataWithId.
        return R.layout.item_card;
    }
}
