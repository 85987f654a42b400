package unnamed;

/**
 * Copies each loaded page back into the row's SeriesRowItem, so a rebound holder can restore the list
 * instead of refetching it.
 */
final class PagedDataCallback implements PageListener<ItemData> {
    final ContentSeriesHolder owner;
    final SeriesRowItem state;

    PagedDataCallback(ContentSeriesHolder owner, SeriesRowItem state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onPageLoaded(PagedCollection<ItemData> newPage) {
        this.state.items = newPage.items;
        this.state.endOfList = newPage.endOfList;
        // Stored one below the page just received, so the stored number always lags the delivered
        // page by one.
        this.state.pageNumber = newPage.pageNumber - 1;
    }
}
