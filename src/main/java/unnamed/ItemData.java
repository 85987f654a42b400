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
    public String contentCode;
    private String caption;

    public String shareUrl;

    public String footer;

    private int sortOrder;
    private boolean favorite;

    /**
     * Per item; FeaturedItemData sets its own to the service layout.
     */
    public int viewType = R.layout.item_content_vertical;

    /**
     * Copies values at construction; later changes to the source are not seen.
     */
    public ItemData(ContentInfo item) {
        this.id = item.getId();
        this.rank = item.getPackageId();
        this.title = item.getTitle();
        this.subtitle = item.getTotalDuration();
        this.description = item.getDescription();

        this.imageUrl = item.getImageUrl();
        this.contentCode = item.getPurchaseKeyword();
        this.caption = item.getPriceString();

        this.shareUrl = item.getPurchaseNotice();

        this.footer = item.getProducer();

        this.sortOrder = item.getPartsCount();
        this.favorite = item.isPurchased();
    }

    @Override
    public final Integer getId() {
        return id;
    }


    @Override
    public final Integer getPackageId() {
        return rank;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getTotalDuration() {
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
    public final String getPurchaseKeyword() {
        return contentCode;
    }

    @Override
    public final String getPriceString() {
        return caption;
    }

    @Override
    public final String getPurchaseNotice() {
        return shareUrl;
    }

    @Override
    public final String getProducer() {
        return footer;
    }

    @Override
    public final int getPartsCount() {
        return sortOrder;
    }

    @Override
    public final boolean isPurchased() {
        return favorite;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }
}
