package unnamed;

/**
 * A package row with its price, on/off keywords and purchase state.
 */
public final class ActivePackageItem implements ListItem {

    public Integer id;
    public String title;
    public String subtitle;
    public String price;
    public String onKeyword;
    public String offKeyword;

    /**
     * One of the PurchaseState constants; set by the collection that builds the item.
     */
    public int purchaseState;

    public ActivePackageItem(Integer id, String title, String description, String priceString, String onKeyword, String offKeyword) {
        this.id = id;
        this.title = title;
        this.subtitle = description;
        this.price = priceString;
        this.onKeyword = onKeyword;
        this.offKeyword = offKeyword;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, which ActivePackageAdapter inflates directly.
        return R.layout.item_active_package;
    }
}
