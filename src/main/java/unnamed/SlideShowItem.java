package unnamed;

import java.util.List;

/**
 * Group of banners shown as one carousel item.
 */
public final class SlideShowItem implements ListItem{

    public int index = 0;
    public int count = 0;

    public List<Banner> items;

    private String type;
    private int columnCount;
    public float itemWidth;

    /**
     * Scroll position and offset of the carousel, kept here across rebinds.
     */
    public int position;
    public int offset;

    public SlideShowItem(List<Banner> items, String type, float itemWidth, int columnCount) {

        this.items = items;
        this.type = type;
        this.itemWidth = itemWidth;
        this.columnCount = columnCount;
    }

    @Override
    public int getViewType() {
        // Throws if type is null; a case-insensitive match selects the alternate banner layout.
        if (type.equalsIgnoreCase("SlideShow"))
            return R.layout.item_banner_card_alt;
        else
            return R.layout.item_banner_card;
    }
}
