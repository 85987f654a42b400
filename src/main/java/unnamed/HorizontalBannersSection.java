/*
 * Holds a fixed list of banners given at construction. requestPage fetches nothing; it only sets
 * loading and marks the list finished. Every row uses the horizontal banner layout.
 */
package unnamed;

import java.util.List;

public final class HorizontalBannersSection extends PagedCollection<Banner> {
  public HorizontalBannersSection(List<Banner> items) {
    super(items);

    dataInvalidated = false;
  }

  @Override
  public void requestPage() {
    loading = true;

    endOfList = true;
  }

  @Override
  public String getTitle() {
    return "HorizontalBanners";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.p_item_horizontal_banner;
  }
}
