/*
 * Pages through producers via GeneralService and passes each page's items to the listener as they
 * arrive. No mapping is done, because the response already holds ProducerItems.
 */
package unnamed;

import java.util.List;

public final class ProducerListSection extends PagedCollection<ProducerItem> implements ResultCallback {
  public GeneralService repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    ProducerPage response = (ProducerPage) result;
    if (listener != null) {
      // Page 5 of 5 ends the list, and page 4 of 5 leaves it open.
      endOfList = (response.page >= response.totalPage);

      listener.onItemsLoaded(response.items);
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

  public ProducerListSection(List<ProducerItem> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    // Replaces the inherited visibleThreshold with 3 for this list.
    visibleThreshold = 3;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadMoreProducers(pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "ProducerList";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.p_item_person_list;
  }
}
