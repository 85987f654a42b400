/*
 * Pages through the user's purchased content series by requesting type CONTENT_SERIE from
 * ServiceApi. It reads the series page nested inside a SearchResult. Each series becomes a
 * FeaturedItemData whose purchase state is set from isPurchased, and each row's view type comes
 * from the item itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedContentSeriesSection extends PagedCollection<FeaturedItemData> implements ResultCallback {
  public ServiceApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    SearchResult searchResult = ((SearchResult) result);
    if (listener != null) {
      // The paging counters come from the nested contentSeries page, so page 2 with totalPage 2
      // ends the list.
      endOfList = (searchResult.contentSeries.page >= searchResult.contentSeries.totalPage);

      CollectionCallback collectionCallback = listener;
      List<ContentSerie> contentSeries = searchResult.contentSeries.items;
      List<FeaturedItemData> featuredItemDatas = new ArrayList<>();
      // A null item list gives the listener an empty page, while endOfList has already been set
      // from the counters above.
      if (contentSeries != null)
      for (ContentSerie contentSerie : contentSeries) {
        FeaturedItemData featuredItemData = new FeaturedItemData(contentSerie);
        if (contentSerie.isPurchased) {
          featuredItemData.purchaseState = PurchaseState.PURCHASED;
        } else {
          featuredItemData.purchaseState = PurchaseState.NOT_PURCHASED;
        }

        featuredItemDatas.add(featuredItemData);
      }

      collectionCallback.onItemsLoaded(featuredItemDatas);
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

  public PurchasedContentSeriesSection(List<FeaturedItemData> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    // The content type's value selects series purchases. The page number, page size and session
    // key follow, with this object as the callback.
    repository.loadPurchases(ContentType.CONTENT_SERIE.value, pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "PurchasedContentSeries";
  }

  @Override
  public int getItemViewType(int position) {
    items.get(position);
    return items.get(position).getViewType();
  }
}
