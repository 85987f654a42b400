/*
 * Runnable that scrolls the fragment's grid back to the first visible position and pixel offset
 * stored by the fragment, using scrollToPositionWithOffset on its GridLayoutManager.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import ir.fenberia.ui.recycler.fragment.FenberiaRecyclerListFragment;

public final class ScrollRestoreTask implements Runnable {

    final FenberiaRecyclerListFragment fragment;

    public ScrollRestoreTask(FenberiaRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast assumes the recycler view's layout manager is a GridLayoutManager, and any
        // other manager fails here.
        GridLayoutManager layoutManager = (GridLayoutManager) fragment.recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(FenberiaRecyclerListFragment.getFirstVisiblePosition(fragment), FenberiaRecyclerListFragment.getOffsetVisiblePosition(fragment));
    }
}
