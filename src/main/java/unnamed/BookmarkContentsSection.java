/*
 * Pages through the user's bookmarked content through ServiceApi and maps each ContentItem to a
 * ContentCardItem for the listener. requestPage passes the inherited page number and page size
 * with the session key, and the service answers through onSuccess or onError on this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkContentsSection extends PagedCollection<ContentCardItem> implements ResultCallback {
  public ServiceApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    ContentPage page = (ContentPage) result;
    if (listener != null) {
      // More pages remain while the returned page is below totalPage, so page 2 of 2 ends the list
      // and page 1 of 2 does not.
      endOfList = (page.page >= page.totalPage);

      CollectionCallback callback = listener;
      List<ContentItem> items = page.items;
      List<ContentCardItem> bookmarkItems = new ArrayList<>();
      for (ContentItem item : items) {
        bookmarkItems.add(new ContentCardItem(
            item.id,
            item.contentSerieId,
            item.title,
            item.imageUrl,
            item.duration,
            item.producer,
            item.purchaseKeyword,
            item.purchaseNotice,
            item.isPurchased
        ));
      }

      callback.onItemsLoaded(bookmarkItems);
    }
  }

  @Override
  public void onError(Object result) {
    ErrorDto errorDto = (ErrorDto) result;
    if (listener != null) {
      listener.onError(errorDto.translatedMessage);

      // A failed load clears endOfList, so the list is not treated as finished after an error.
      endOfList = false;
    }
  }

  public BookmarkContentsSection(List<ContentCardItem> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    // Unlike the other sections here, this one starts with dataInvalidated set to true.
    dataInvalidated = true;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadBookmarks(pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "BookmarkContents";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.card_content;
  }
}
