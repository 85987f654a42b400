package unnamed;

/**
 * Posted after every load result, success or error.
 */
public final class LoadStartedEvent {
    final PagingAdapter adapter;

    public LoadStartedEvent(PagingAdapter adapter) {
        this.adapter = adapter;
    }
}
