package unnamed;

/**
 * Product entry shown with the alternate episode layout.
 */
public final class ProductItem implements ListItem {

    public String id;

    private String title;
    public String subtitle;
    private String tagline;
    public String description;

    public String imageUrl;

    public String link;

    public Integer price;
    public String brand;
    public String category;

    public boolean inStock;
    public boolean sale;
    public boolean featured;
    public int viewType;


    public ProductItem(String id, String title, String subtitle, String tagline, String description, String imageUrl, Integer price, String link, String brand, String category, boolean inStock, boolean sale, boolean featured) {

          this.id = id;

        this.title = title;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.description = description;
        this.imageUrl = imageUrl;
        this.price = price;

        this.link = link;
        this.brand = brand;
        this.category = category;
        this.inStock = inStock;
        this.sale = sale;
        this.featured = featured;

        // This field stores a purchase state, but getViewType ignores it.
        if (inStock)
            viewType = PurchaseState.AVAILABLE;
        else
            viewType = PurchaseState.UNAVAILABLE;
    }

    @Override
    public int getViewType() {
        return R.layout.item_episode_alt;
    }


}
