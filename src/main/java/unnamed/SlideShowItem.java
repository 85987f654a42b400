package unnamed;

import java.util.List;

/**
 * Group of banners shown as one carousel item.
 */
public final class SlideShowItem implements ListItem{

    public int index = 0;
    public int count = 0;

    public List<Banner> items;

    private String title;
    private int id;
    public float ratio;

    /**
     * Scroll position and offset of the carousel, kept here across rebinds.
     */
    public int position;
    public int offset;

    public SlideShowItem(List<Banner> items, String title, float ratio, int id) {

        this.items = items;
        this.title = title;
        this.ratio = ratio;
        this.id = id;
    }

    @Override
    public int getViewType() {
        // Throws if title is null; a case-insensitive match selects the alternate banner layout.
        if (title.equalsIgnoreCase("SlideShow"))
            return R.layout.item_banner_card_alt;
        else
            return R.layout.item_banner_card;
    }
}
