package unnamed;

/**
 * Item shown with the service layout.
 */
public final class FeaturedItemData extends ItemData {

    public int position;

    /**
     * One of the PurchaseState constants; set by the collection that builds the item.
     */
    public int purchaseState;

    public FeaturedItemData(ContentInfo item) {
        super(item);
        viewType = R.layout.item_service;
    }
}
