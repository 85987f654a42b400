/*
 * When scrolling stops, saves the horizontal row's first visible position and its offset into the
 * row's item. The holder later passes these values to scrollToPositionWithOffset, so a rebound row
 * reopens where the user left it.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class HorizontalListScrollListener extends RecyclerView.OnScrollListener {

    final HorizontalListHolder owner;
    final ItemDataWithId item;

    HorizontalListScrollListener(HorizontalListHolder owner, ItemDataWithId item) {
        this.owner = owner;
        this.item = item;
    }

    // Remembers the scroll position once the list comes to rest;
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemPosition = layoutManager.findFirstVisibleItemPosition();
            View v = layoutManager.findViewByPosition(itemPosition);
            // If no view exists for the first visible position, nothing is saved.
            if (v == null) {
                return;
            }
            // The offset is measured from the right padding edge to the view's right side, because
            // the row is laid out in reverse. For example, width 1080, right padding 16 and view
            // right 900 give 164.
            int offset = layoutManager.getWidth() - layoutManager.getPaddingRight() - v.getRight();
            item.scrollOffset = offset;
            item.scrollPosition = itemPosition;
        }
    }
}
