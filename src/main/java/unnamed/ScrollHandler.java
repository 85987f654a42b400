package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;

import ir.fenberia.ui.parallaxviewpager.AutoScrollViewPager;

/**
 * Timer of an auto-scrolling pager: message 0 moves it one page and schedules the next tick.
 */
public final class ScrollHandler extends Handler {

    final AutoScrollViewPager pager;

    public ScrollHandler(AutoScrollViewPager pager) {
        // Bound to the main looper, so page changes run on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.pager = pager;
    }

    /**
     * Past either end the pager wraps around only when cycling, with animation when rebounding.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        // A missing adapter counts as zero pages; with fewer than two pages nothing moves, but the
        // timer keeps running.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int next = pager.getNextItem();
            if (next < 0) {
                if (pager.cycle) {
                    pager.setCurrentItem(count - 1, pager.rebound);
                }
            } else if (next == count) {
                if (pager.cycle) {
                    pager.setCurrentItem(0, pager.rebound);
                }
            } else {
                // A move inside the range is always animated.
                pager.setCurrentItem(next, true);
            }
        }
        // Reached on every message 0, even when nothing moved, so only stopping the pager ends the
        // ticks.
        pager.startAutoScroll();
    }
}
