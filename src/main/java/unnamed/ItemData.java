package unnamed;

/**
 * {@link ListItem} implementation copying the values of a {@link ContentInfo}.
 */
public class ItemData implements ContentInfo, ListItem {

    public Integer id;
    public Integer rank;
    public String title;
    public String subtitle;
    private String description;

    public String imageUrl;
    public String link;
    private String caption;

    public String shareUrl;

    public String extra;

    private int sortOrder;
    private boolean favorite;

    /**
     * Static, so every ItemData shares it; FeaturedItemData overwrites it for all instances.
     */
    public static int viewType = R.layout.item_content_vertical;

    /**
     * Copies values at construction; later changes to the source are not seen.
     */
    public ItemData(ContentInfo item) {
        this.id = item.getId();
        this.rank = item.getRank();
        this.title = item.getTitle();
        this.subtitle = item.getSubtitle();
        this.description = item.getDescription();

        this.imageUrl = item.getImageUrl();
        this.link = item.getLink();
        this.caption = item.getCaption();

        this.shareUrl = item.getShareUrl();

        this.extra = item.getExtra();

        this.sortOrder = item.getSortOrder();
        this.favorite = item.isFavorite();
    }

    @Override
    public final Integer getId() {
        return id;
    }


    @Override
    public final Integer getRank() {
        return rank;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String getLink() {
        return link;
    }

    @Override
    public final String getCaption() {
        return caption;
    }

    @Override
    public final String getShareUrl() {
        return shareUrl;
    }

    @Override
    public final String getExtra() {
        return extra;
    }

    @Override
    public final int getSortOrder() {
        return sortOrder;
    }

    @Override
    public final boolean isFavorite() {
        return favorite;
    }

    @Override
    public final int getViewType() {
        // Reads the shared static, so it changes when any FeaturedItemData is created.
        return ItemData.viewType;
    }
}
