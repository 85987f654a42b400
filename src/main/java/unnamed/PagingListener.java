/*
 * Copies each loaded page's items and end-of-list flag back into the row item, so a later bind
 * resumes from them.
 */
package unnamed;

final class PagingListener implements PageListener<ItemData> {

    final HorizontalListHolder owner;
    final ItemDataWithId item;

    PagingListener(HorizontalListHolder owner, ItemDataWithId item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onPageLoaded(PagedCollection<ItemData> data) {
        item.items = data.items;
        item.endOfList = data.endOfList;
        // Stores one less than the collection's page number; for example, 3 becomes 2.
        item.pageNumber = data.pageNumber - 1;
    }
}
