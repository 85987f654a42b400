/*
 * Loads the full category tree in one call and flattens it for the list. Each top-level Category
 * becomes an ItemSection that carries its subcategories as SubCategoryItems, and a PlaceholderItem
 * is appended last. View types come from each item, so the list can mix these kinds of rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPageSection extends PagedCollection<ListItem> implements ResultCallback {
  public CategoriesApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    List<Category> categories = (List<Category>) result;
    if (listener != null) {
      endOfList = true;

      CollectionCallback callback = listener;
      List<ListItem> items = new ArrayList<>();
      for (Category category : categories) {
        List<SubCategoryItem> subCategories = new ArrayList<>();
        // The size check keeps the get(size - 1) below from running on an empty list; a category
        // with null or no subcategories gets an empty list.
        if (category.subCategories != null && category.subCategories.size() > 0) {
          for (Category subCategory : category.subCategories) {
            SubCategoryItem subCategoryListItem = new SubCategoryItem(
                subCategory.id,
                subCategory.parentId,
                subCategory.title,
                subCategory.imageUrl,
                Boolean.valueOf(false));

            subCategories.add(subCategoryListItem);
          }

          // Only the final subcategory hides its divider. With three subcategories, the third gets
          // hideDivider = true and the first two are left as built.
          SubCategoryItem lastItem = subCategories.get(subCategories.size() - 1);
          lastItem.hideDivider = true;
        }

        ItemSection itemSection = new ItemSection(
            category.id,
            category.parentId,
            category.title,
            category.imageUrl,
            subCategories,
            category.contentSerieCount,
            category.contentCount);

        items.add(itemSection);
      }

      // The placeholder is added even when no categories come back, so the loaded list always has
      // at least one item.
      items.add(new PlaceholderItem());

      callback.onItemsLoaded(items);
    }
  }

  @Override
  public void onError(Object result) {
    ErrorDto errorDto = (ErrorDto) result;
    if (listener != null) {
      listener.onError(errorDto.translatedMessage);

      endOfList = false;
    }
  }

  public CategoryPageSection(List<ListItem> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadCategories(sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "Category Page";
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }
}
