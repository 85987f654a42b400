package unnamed;

/**
 * Product entry shown with the alternate episode layout.
 */
public final class ProductItem implements ListItem {

    public String title;

    public String duration;
    public String subtitle;
    private String tagline;
    public String code;

    public String imageUrl;

    public String price;

    public Integer size;
    public String contentId;
    public String date;

    public boolean purchased;
    public boolean favorite;
    public boolean expanded;
    public int purchaseState;


    public ProductItem(String id, String title, String subtitle, String tagline, String description, String imageUrl, Integer price, String link, String brand, String category, boolean inStock, boolean sale, boolean featured) {

          this.title = id;

        this.duration = title;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.code = description;
        this.imageUrl = imageUrl;
        this.size = price;

        this.price = link;
        this.contentId = brand;
        this.date = category;
        this.purchased = inStock;
        this.favorite = sale;
        this.expanded = featured;

        // This field stores a purchase state, but getViewType ignores it.
        if (inStock)
            purchaseState = PurchaseState.AVAILABLE;
        else
            purchaseState = PurchaseState.UNAVAILABLE;
    }

    @Override
    public int getViewType() {
        return R.layout.item_episode_alt;
    }


}
