/*
 * Records where a horizontal carousel stopped scrolling so that a later bind can restore it. Once
 * scrolling settles to idle, the first visible position and its pixel gap from the list's padded
 * right edge are written into the SlideShowItem. RecommendedCarouselHolder.bind later passes that
 * pair to scrollToPositionWithOffset.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class CarouselScrollListener extends RecyclerView.OnScrollListener {

    final SlideShowItem item;
    final RecommendedCarouselHolder holder;

    CarouselScrollListener(RecommendedCarouselHolder holder, SlideShowItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();

            // findViewByPosition returns null when no item is visible, for example on an empty
            // list, and nothing is saved then.
            View firstItem = layoutManager.findViewByPosition(position);
            if (firstItem == null) {
                return;
            }
            // This is the gap between the first visible item's right edge and the padded right
            // edge. For example, width 1080, right padding 16 and item right 900 give 1080 - 16 -
            // 900 = 164.
            int offset = layoutManager.getWidth() - layoutManager.getPaddingRight() - firstItem.getRight();

            item.offset = offset;
            item.position = position;
        }
    }
}
