package unnamed;

import android.view.View;

/**
 * Listener for clicking on item views.
 * This class is used in {@link ItemGridAdapter}
 *
 */
final class GridItemClickListener implements View.OnClickListener {
    /**
     * Position fixed at bind time.
     */
    final ItemGridAdapter adapter;
    final int position;

    GridItemClickListener(ItemGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the item id narrowed to an int; skipped when no listener is set.
        if(adapter.listener != null)
        adapter.listener.onItemClick((int) this.adapter.getItemId(this.position));
    }
}
