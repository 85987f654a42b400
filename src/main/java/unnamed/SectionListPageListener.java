/*
 * Copies each loaded page of ProducerItems into the row's RowItem so a rebind can restore it;
 * pageNumber is saved one lower, so page 3 is stored as 2.
 */
package unnamed;

final class SectionListPageListener implements PageListener<ProducerItem> {
    final SectionListViewHolder owner;
    final RowItem item;

    SectionListPageListener(SectionListViewHolder owner, RowItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onPageLoaded(PagedCollection<ProducerItem> newPage) {
        this.item.items = newPage.items;
        this.item.endOfList = newPage.endOfList;
        this.item.pageNumber = newPage.pageNumber - 1;
    }
}
