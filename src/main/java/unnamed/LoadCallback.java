/*
 * Applies a collection's load results to its adapter. It clears or sets the loading and error
 * flags, replaces the items on a refresh, marks the end of the list when no items come back,
 * redraws, and posts completion events on the default EventBus. Only success tells the adapter's
 * page listener.
 */
package unnamed;

import java.util.List;

import de.greenrobot.event.EventBus;

final class LoadCallback implements CollectionCallback {

    final PagingAdapter adapter;
    final PagedCollection dataSource;

    LoadCallback(PagingAdapter adapter, PagedCollection dataSource) {
        this.adapter = adapter;
        this.dataSource = dataSource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemsLoaded(List items) {
        adapter.hasError = false;
        adapter.dataSource.loading = false;
        adapter.dataSource.error = false;

        // A refresh first empties the items and resets paging to page 1, so the arriving page
        // replaces the old list instead of being appended to it.
        if(adapter.dataSource.refreshing) {
            PagedCollection collection = adapter.dataSource;
            collection.items.clear();
            collection.pageNumber = 1;
            collection.loading = false;
            collection.error = false;
        }

        // A null list, not an empty one, marks the end of the list.
        if (items != null) {
            adapter.dataSource.addItems(items);
        } else {
            adapter.dataSource.endOfList = true;
        }

        adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new LoadFinishedEvent(adapter));

        // refreshing is not cleared in this method, so it still holds here and decides whether the
        // refresh event is posted.
        if(adapter.dataSource.refreshing)
            EventBus.getDefault().post(new RefreshFinishedEvent(adapter, adapter.dataSource.getTitle()));

        // The listener gets this callback's own collection field, while the rest of the method
        // works on adapter.dataSource.
        if(adapter.pageListener != null)
            adapter.pageListener.onPageLoaded(dataSource);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(String error) {
        // Loaded items stay in place on error; the status row shows the failure from hasError and
        // errorMessage.
        adapter.dataSource.loading = false;
        adapter.hasError = true;
        adapter.errorMessage = error;

        adapter.dataSource.error = true;

        adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new LoadFinishedEvent(adapter));

        if(adapter.dataSource.refreshing)
            EventBus.getDefault().post(new RefreshFinishedEvent(adapter, adapter.dataSource.getTitle()));
    }
}
