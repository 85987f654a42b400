/*
 * Event posted when a refresh load ends, carrying the adapter and its collection's title.
 */
package unnamed;

public final class RefreshFinishedEvent {

    final PagingAdapter adapter;
    public String title;

    public RefreshFinishedEvent(PagingAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }
}
