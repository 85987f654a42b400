package unnamed;

/**
 * Category rows: a section expanded or collapsed, and a sub-category chosen.
 */
public interface ActionItemListener {
    void onItemSelected(ItemSection item);

    void onItemDeselected(ItemSection item);

    /**
     * Receives the sub-category row itself, not its section.
     */
    void onActionClicked(SubCategoryItem item);
}
