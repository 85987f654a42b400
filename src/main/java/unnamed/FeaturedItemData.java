package unnamed;

/**
 * Item shown with the service layout.
 */
public final class FeaturedItemData extends ItemData {

    public int position;

    public FeaturedItemData(ContentInfo item) {
        super(item);
        // Assigns the shared static, switching every ItemData, including plain ones, to the
        // service layout.
        viewType = R.layout.item_service;
    }
}
