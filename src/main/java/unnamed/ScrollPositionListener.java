/*
 * Records where a ContentSeriesHolder row stopped as the first visible adapter position plus a
 * pixel offset, both written into the SeriesRowItem given at construction.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Saves the row's horizontal scroll position into its SeriesRowItem each time scrolling stops, so
 * rebinding can restore it.
 */
final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    final ContentSeriesHolder owner;
    final SeriesRowItem state;

    ScrollPositionListener(ContentSeriesHolder owner, SeriesRowItem state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int scrollPosition = layoutManager.findFirstVisibleItemPosition();
            View currentView = layoutManager.findViewByPosition(scrollPosition);
            // A null view, as for an empty list, leaves the saved position unchanged.
            if (currentView == null) {
                return;
            }
            // The offset is the gap from the list's inner right edge to the first visible child's
            // right edge: width 1080, right padding 16 and child right 1000 give 64.
            this.state.scrollOffset = (layoutManager.getWidth() - layoutManager.getPaddingRight()) - currentView.getRight();
            this.state.scrollPosition = scrollPosition;
        }
    }
}
