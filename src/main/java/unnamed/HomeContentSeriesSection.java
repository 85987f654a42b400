/*
 * Pages through the content series for the home category named by categoryCode and wraps each one
 * in an ItemData. The constructor also takes a visible threshold for the inherited paging state
 * and a layout mode. The layout mode picks the orientation that serves as every row's view type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeContentSeriesSection extends PagedCollection<ItemData> implements ResultCallback {
  public String categoryCode;
  private int layoutMode;
  public CollectionApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    ContentSeriePage contentSeriePage = (ContentSeriePage) result;
    if (listener != null) {
      endOfList = (contentSeriePage.page >= contentSeriePage.totalPage);

      CollectionCallback callback = listener;
      List<ContentSerie> contentSeries = contentSeriePage.items;
      List<ItemData> items = new ArrayList<>();
      for (ContentSerie contentSerie : contentSeries) {
        items.add(new ItemData(contentSerie));
      }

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

  public HomeContentSeriesSection(List<ItemData> items, Object sessionKey, int visibleThreshold, int layoutMode) {
    super(items);

    // Injection runs here, before the other fields are set; none of the assignments below depend
    // on the injected repository.
    getAppComponent().inject(this);

    dataInvalidated = false;

    this.sessionKey = sessionKey;
    this.visibleThreshold = visibleThreshold;
    this.layoutMode = layoutMode;
  }

  @Override
  public void requestPage() {
    loading = true;

    // categoryCode is read at call time, so a value assigned after construction applies to the
    // next request.
    repository.loadHomeContentSeries(categoryCode, pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "HomeContentSeries";
  }

  @Override
  public int getItemViewType(int position) {
    Orientation orientation = null;
    // Mode 0 gives HORIZONTAL and any other value, such as 1 or -1, gives VERTICAL; the enum's
    // value is returned as the view type.
    if (layoutMode == 0) {
      orientation = Orientation.HORIZONTAL;
    } else {
      orientation = Orientation.VERTICAL;
    }

    return orientation.value;
  }
}
