/*
 * Extends ViewPager with timed automatic paging, a parallax page transformer and optional handling
 * of drags past the first or last page. The constructor replaces ViewPager's internal scroller by
 * reflection so the scroll animation can be timed, and installs the transformer that
 * addTransformPoint adds to. startAutoScroll posts message 0 to a ScrollHandler bound to this
 * pager, after a delay built from the interval and the scroller's duration. Each
 * scheduleAutoScroll call replaces any pending message 0. dispatchTouchEvent pauses auto-scrolling
 * on touch-down and restarts it on touch-up, then applies the border mode before passing the event
 * on to ViewPager.
 */
package ir.fenberia.ui.parallaxviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.lang.reflect.Field;

import unnamed.AutoScroller;
import unnamed.ParallaxPageTransformer;
import unnamed.ScrollHandler;
import unnamed.TransformPoint;

public class AutoScrollViewPager extends ViewPager {

    public boolean cycle = false;
    public boolean borderAnimation = true;
    public boolean rebound = true;
    private long interval = 1500;
    /**
     * 0 makes getNextItem step back one page; any other value steps forward.
     */
    private int direction = 1;
    private boolean stopScrollWhenTouch = true;
    private ParallaxPageTransformer pageTransformer;
    /**
     * 0 leaves drags at the ends alone, 1 jumps to the opposite end and 2 lets the parent take the
     * gesture; see dispatchTouchEvent.
     */
    private int slideBorderMode = 0;
    private double autoScrollDurationFactor = 1.0;
    private double swipeScrollDurationFactor = 1.0;
    private Interpolator interpolator;
    private boolean autoScrolling = false;
    /**
     * Set when a touch-down interrupts auto-scrolling, so the matching touch-up can restart it.
     */
    private boolean resumeAfterTouch = false;
    private float lastTouchX = 0;
    private float downTouchX = 0;
    private AutoScroller scroller = null;
    private Handler handler = new ScrollHandler(this);

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swaps ViewPager's field "mScroller" for an AutoScroller built with the value of static field
        // "sInterpolator". Any failure only prints the stack trace and leaves scroller null.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            // get(null) works only because "sInterpolator" is read as a static field.
            scroller = new AutoScroller(getContext(), (Interpolator) interpolatorField.get(null));
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pageTransformer = new ParallaxPageTransformer();
        setPageTransformer(true, pageTransformer);
    }

    public final void startAutoScroll() {
        autoScrolling = true;
        // The expression is evaluated left to right: interval 1500, scroller duration 600, auto
        // factor 2.0 and swipe factor 1.0 give 1500 + 600 / 2.0 * 1.0 = 1800 ms, and the sum is
        // truncated to long.
        scheduleAutoScroll((long) (interval + scroller.getDuration() / autoScrollDurationFactor * swipeScrollDurationFactor));
    }

    public void setSwipeScrollDurationFactor(double scrollFactor) {
        swipeScrollDurationFactor = scrollFactor;
    }

    public void setAutoScrollDurationFactor(double scrollFactor) {
        autoScrollDurationFactor = scrollFactor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        if (stopScrollWhenTouch) {
            // Removing message 0 cancels the pending page change, so the pager stays still while
            // the finger is down.
            if ((action == MotionEvent.ACTION_DOWN) && autoScrolling) {
                resumeAfterTouch = true;
                autoScrolling = false;
                handler.removeMessages(0);
            } else if ((ev.getAction() == MotionEvent.ACTION_UP) && resumeAfterTouch) {
                startAutoScroll();
            }
        }
        if (slideBorderMode == 2 || slideBorderMode == 1) {
            lastTouchX = ev.getX();
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downTouchX = lastTouchX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // Matches on the first page when the finger has not moved left of where it went down,
            // or on the last page when it has not moved right of it. With no adapter, count is 0,
            // so only the first-page test can match.
            if ((currentItem == 0 && downTouchX <= lastTouchX)
                    || (currentItem == count - 1 && downTouchX >= lastTouchX)) {
                if (slideBorderMode == 2) {
                    // Mode 2 allows the parent to intercept the rest of the gesture instead of
                    // this pager.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (count > 1) {
                        // Mode 1 jumps to the mirrored index count - currentItem - 1: with 5
                        // pages, page 0 goes to 4 and page 4 goes to 0. With one page or none
                        // there is nowhere to go, so the jump is skipped.
                        setCurrentItem(count - currentItem - 1, borderAnimation);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        // A null argument is replaced with a LinearInterpolator, so after any call to this setter
        // getInterpolator returns non-null.
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setInterpolator(Context context, int resId) {
        setInterpolator(AnimationUtils.loadInterpolator(context, resId));
    }

    @Override
    public void setPageMargin(int marginPixels) {
        // The argument is ignored, and the margin is always set to 0.
        super.setPageMargin(0);
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setRebound(boolean rebound) {
        this.rebound = rebound;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setBorderAnimation(boolean animation) {
        this.borderAnimation = animation;
    }

    public final void addTransformPoint(float thresh, float absFactor) {
        ParallaxPageTransformer transformer = pageTransformer;
        TransformPoint point = new TransformPoint(thresh, absFactor);
        // If the transformer has no list, the point is dropped without error.
        if (transformer.transformPoints != null) {
            transformer.transformPoints.add(point);
        }
    }

    private void scheduleAutoScroll(long delayTimeInMills) {
        // Clearing first means repeated calls restart the countdown instead of stacking page
        // changes.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayTimeInMills);
    }

    public int getNextItem() {
        // No bounds or wrap-around are applied here, so the result can be -1 or equal to the page
        // count.
        int nextItem = (direction == 0) ? getCurrentItem() - 1 : getCurrentItem() + 1;
        return nextItem;
    }
}
