/*
 * Requests pages of one series' content from CollectionApi, passing both the series id and a
 * content id, and turns each ContentItem into a ContentCardItem. Results and errors reach the
 * inherited listener only while one is set. If no listener is set, the response is dropped and
 * endOfList is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged parts of one content series without the excluded content.
 */
public final class ContentSeriePartsSection extends PagedCollection<ContentCardItem> implements ResultCallback {
  private Integer excludeContentId;
  private Integer contentSerieId;
  public CollectionApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    ContentPage contentSeriePage = (ContentPage) result;
    if (listener != null) {
      // Page 1 of 3 keeps the list open, and page 3 of 3 closes it.
      endOfList = (contentSeriePage.page >= contentSeriePage.totalPage);

      CollectionCallback callback = listener;
      List<ContentItem> contentItems = contentSeriePage.items;
      List<ContentCardItem> cardItems = new ArrayList<>();
      for (ContentItem contentItem : contentItems) {
        cardItems.add(new ContentCardItem(
            contentItem.id,
            contentSerieId,
            contentItem.title,
            contentItem.imageUrl,
            contentItem.duration,
            contentItem.producer,
            contentItem.purchaseKeyword,
            contentItem.purchaseNotice,
            contentItem.isPurchased
        ));
      }

      callback.onItemsLoaded(cardItems);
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

  public ContentSeriePartsSection(List<ContentCardItem> items, Integer contentSerieId, Integer excludeContentId, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;
    this.contentSerieId = contentSerieId;
    this.excludeContentId = excludeContentId;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    // The arguments go in this order: series id, excluded content id, page number, page size,
    // session key, then this object as the callback.
    repository.loadContentSerieParts(contentSerieId, excludeContentId, pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "ContentSerieParts";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_card_alt;
  }
}
