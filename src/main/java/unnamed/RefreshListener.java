/*
 * Connects a swipe-to-refresh gesture to the fragment, calling fragment.reload() once per refresh
 * callback.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.FenberiaRecyclerListFragment;
import android.support.v4.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FenberiaRecyclerListFragment fragment;

    public RefreshListener(FenberiaRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }
}
