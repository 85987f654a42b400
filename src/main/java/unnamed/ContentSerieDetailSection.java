/*
 * Holds a fixed list of detail items handed in at construction and fetches nothing. The list is
 * therefore marked finished at once, and requestPage only sets the loading flag.
 */
package unnamed;

import java.util.List;

public final class ContentSerieDetailSection extends PagedCollection<ListItem> {
  public ContentSerieDetailSection(List<ListItem> items) {
    super(items);

    endOfList = true;

    dataInvalidated = false;
  }

  @Override
  public void requestPage() {
    loading = true;
  }

  @Override
  public String getTitle() {
    return "ContentSerieDetail";
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }
}
