/*
 * Adapter observer that calls the fragment's updateEmptyView on each of the four notifications it
 * overrides: a whole-data change and range inserts, removals and changes.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.FenberiaRecyclerListFragment;
import android.support.v7.widget.RecyclerView;

public final class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {

    final FenberiaRecyclerListFragment fragment;

    public RecyclerDataObserver(FenberiaRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        FenberiaRecyclerListFragment.updateEmptyView(fragment);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Range notifications are handled the same way as a full change, and their positions and
        // counts are not used.
        FenberiaRecyclerListFragment.updateEmptyView(fragment);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        FenberiaRecyclerListFragment.updateEmptyView(fragment);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        FenberiaRecyclerListFragment.updateEmptyView(fragment);
    }
}
