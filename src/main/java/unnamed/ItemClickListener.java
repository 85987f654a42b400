package unnamed;

import android.view.View;

/**
 * Listener for clicking on item views
 * This class is used in {@link ItemListAdapter}
 */
final class ItemClickListener implements View.OnClickListener {
    /**
     * Keeps the position fixed when the row is bound.
     */
    final ItemListAdapter adapter;
    final int position;

    ItemClickListener(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            // Reports the item id, narrowed to an int; nothing happens if no listener is set.
            adapter.listener.onItemSelected((int) this.adapter.getItemId(this.position));
        }
    }

    /**
     * Click callbacks by adapter position or by the clicked view.
     */
    public interface Callback {

        void onPositionClick(int position);

        void onViewClick(View view);
    }
}
