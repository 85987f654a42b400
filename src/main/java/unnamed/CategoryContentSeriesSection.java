/*
 * Pages through the content series of one category via CollectionApi and wraps each ContentSerie
 * in an ItemData. The constructor does not set the public categoryId field. It is read each time a
 * page is requested, so whatever value it holds at that moment goes to the service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CategoryContentSeriesSection extends PagedCollection<ItemData> implements ResultCallback {
  public Integer categoryId;
  public CollectionApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    ContentSeriePage page = ((ContentSeriePage) result);
    if (listener != null) {
      // True once the page number reaches totalPage, for example page 4 of 4.
      endOfList = (page.page >= page.totalPage);

      CollectionCallback callback = listener;
      List<ContentSerie> items = page.items;
      List<ItemData> itemDatas = new ArrayList<>();
      for (ContentSerie item : items) {
        itemDatas.add(new ItemData(item));
      }

      callback.onItemsLoaded(itemDatas);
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

  public CategoryContentSeriesSection(List<ItemData> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadContentSeriesByCategory(categoryId, pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "CategoryContentSeries";
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses the same vertical content layout, whatever the position.
    return R.layout.item_content_vertical;
  }
}
