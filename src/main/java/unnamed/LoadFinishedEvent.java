/*
 * Event naming the adapter whose collection finished a load, successful or not.
 */
package unnamed;

public final class LoadFinishedEvent {
    final PagingAdapter adapter;

    public LoadFinishedEvent(PagingAdapter adapter) {
        this.adapter = adapter;
    }
}
