/*
 * Saves a section row's first visible position and offset into its RowItem each time scrolling
 * goes idle; SectionListViewHolder passes both to scrollToPositionWithOffset on the next bind of
 * that item.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SectionScrollListener extends RecyclerView.OnScrollListener {
    final SectionListViewHolder owner;
    final RowItem item;

    SectionScrollListener(SectionListViewHolder owner, RowItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int scrollPosition = layoutManager.findFirstVisibleItemPosition();
            View currentView = layoutManager.findViewByPosition(scrollPosition);
            // Skipped when no view exists at that position, as in an empty row.
            if (currentView == null) {
                return;
            }
            // Width 720, right padding 0 and child right 600 give an offset of 120.
            this.item.scrollOffset = (layoutManager.getWidth() - layoutManager.getPaddingRight()) - currentView.getRight();
            this.item.scrollPosition = scrollPosition;
        }
    }
}
