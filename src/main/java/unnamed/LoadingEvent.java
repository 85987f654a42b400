package unnamed;

/**
 * Posted after a load that happened during a refresh, carrying the collection title.
 */
public final class LoadingEvent {

    final PagingAdapter adapter;
    public String title;

    public LoadingEvent(PagingAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }
}
