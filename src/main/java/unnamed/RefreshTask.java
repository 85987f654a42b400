/*
 * Runnable that asks the adapter's current collection for a page again when run.
 */
package unnamed;

final class RefreshTask implements Runnable {

    final PagingAdapter adapter;

    RefreshTask(PagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.dataSource.requestPage();
    }

}
