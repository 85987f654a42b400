/*
 * Media-layout entry for a category with a title, an image, its sub-category items and count and
 * total numbers. selected starts false and is public for callers to toggle.
 */
package unnamed;

import java.util.List;

public final class ItemSection implements ListItem {

    public Integer id;
    public String title;
    public String imageUrl;

    public List<SubCategoryItem> items;

    public boolean selected;
    public int count;
    public int total;

    private Integer parentId;

    public ItemSection(Integer id, Integer parentId, String title, String imageUrl, List<SubCategoryItem> items, int count, int total) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.imageUrl = imageUrl;

        // The sub-category list is kept by reference, not copied.
        this.items = items;

        selected = false;

        this.count = count;
        this.total = total;
    }


    @Override
    public int getViewType() {
        return R.layout.item_media;
    }

}
