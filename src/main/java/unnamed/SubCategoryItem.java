package unnamed;

/**
 * A sub-category row under its category; the last one of a category hides its divider.
 */
public final class SubCategoryItem implements ListItem {

    public Integer id;
    public Integer parentId;
    public String title;
    public String imageUrl;
    public boolean hideDivider;

    /**
     * hideDivider is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public SubCategoryItem(Integer id, Integer parentId, String title, String imageUrl, Boolean hideDivider) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.hideDivider = hideDivider;
    }

    @Override
    public int getViewType() {
        // The view type is the layout resource id.
        return R.layout.item_action;
    }
}
