/*
 * Episode-row entry holding the text, price and purchase details of one item, plus bookmark and
 * expanded flags. Its purchase state is worked out once from the purchased flag.
 */
package unnamed;

public final class ProductItem implements ListItem {

    public String title;

    public String duration;
    public String description;
    private String shareLink;
    public String serieTitle;

    public String serieDescription;

    public String price;

    public Integer partsCount;
    public String purchaseKeyword;
    public String purchaseNotice;

    public boolean purchased;
    public boolean bookmarked;
    public boolean expanded;
    public int purchaseState;


    /**
     * Parts count is boxed and can be null; price comes after partsCount in the argument order.
     */
    public ProductItem(String title, String duration, String description, String shareLink, String serieTitle, String serieDescription, Integer partsCount, String price, String purchaseKeyword, String purchaseNotice, boolean purchased, boolean bookmarked, boolean expanded) {

          this.title = title;

        this.duration = duration;
        this.description = description;
        this.shareLink = shareLink;
        this.serieTitle = serieTitle;
        this.serieDescription = serieDescription;
        this.partsCount = partsCount;

        this.price = price;
        this.purchaseKeyword = purchaseKeyword;
        this.purchaseNotice = purchaseNotice;
        this.purchased = purchased;
        this.bookmarked = bookmarked;
        this.expanded = expanded;

        // Purchased gives AVAILABLE and anything else UNAVAILABLE; the state is set only here, so
        // a later change to purchased leaves it as it was.
        if (purchased)
            purchaseState = PurchaseState.AVAILABLE;
        else
            purchaseState = PurchaseState.UNAVAILABLE;
    }

    @Override
    public int getViewType() {
        return R.layout.item_episode_alt;
    }


}
