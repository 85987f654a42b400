/*
 * Takes every ContentInfo value from the source once in the constructor and serves it back through
 * final ContentInfo getters, so the list works from its own fields and not from the source.
 * Several fields are public and can be reassigned later, and the getters then return the new
 * values. The layout comes from the per-instance viewType, which a subclass can replace in its
 * constructor.
 */
package unnamed;

/**
 * {@link ListItem} implementation copying the values of a {@link ContentInfo}.
 */
public class ItemData implements ContentInfo, ListItem {

    /**
     * The boxed id and package id are null whenever the source returned null for them.
     */
    public Integer id;
    public Integer packageId;
    public String title;
    public String totalDuration;
    private String description;

    public String imageUrl;
    public String purchaseKeyword;
    private String priceString;

    public String purchaseNotice;

    public String producer;

    /**
     * The private fields have no setters here, so description, price, parts count and purchased
     * flag keep the values copied at construction.
     */
    private int partsCount;
    private boolean purchased;

    /**
     * Per item; FeaturedItemData sets its own to the service layout.
     */
    public int viewType = R.layout.item_content_vertical;

    /**
     * The source must not be null; each of its getters is called once here, and later changes in
     * the source are not picked up.
     */
    public ItemData(ContentInfo item) {
        this.id = item.getId();
        this.packageId = item.getPackageId();
        this.title = item.getTitle();
        this.totalDuration = item.getTotalDuration();
        this.description = item.getDescription();

        this.imageUrl = item.getImageUrl();
        this.purchaseKeyword = item.getPurchaseKeyword();
        this.priceString = item.getPriceString();

        this.purchaseNotice = item.getPurchaseNotice();

        this.producer = item.getProducer();

        this.partsCount = item.getPartsCount();
        this.purchased = item.isPurchased();
    }

    @Override
    public final Integer getId() {
        return id;
    }


    @Override
    public final Integer getPackageId() {
        return packageId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getTotalDuration() {
        return totalDuration;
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
        return purchaseKeyword;
    }

    @Override
    public final String getPriceString() {
        return priceString;
    }

    @Override
    public final String getPurchaseNotice() {
        return purchaseNotice;
    }

    @Override
    public final String getProducer() {
        return producer;
    }

    @Override
    public final int getPartsCount() {
        return partsCount;
    }

    @Override
    public final boolean isPurchased() {
        return purchased;
    }

    @Override
    public final int getViewType() {
        // Final, so a subclass changes the layout only by assigning viewType, as FeaturedItemData
        // does.
        return viewType;
    }
}
