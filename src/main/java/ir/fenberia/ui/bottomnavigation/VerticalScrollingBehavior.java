/*
 * Base behavior that accepts nested scrolls with a vertical part and tracks vertical scroll
 * totals. Each total is reset whenever the direction reverses. onNestedScroll adds the unconsumed
 * dy to totalDy and updates scrollDirection, onNestedPreScroll does the same for the pre-scroll dy
 * with totalNestedDy and flingDirection, and onNestedFling sets flingDirection from the sign of
 * the velocity. Several overrides are final and only forward to CoordinatorLayout.Behavior, so
 * subclasses cannot change them.
 */
package ir.fenberia.ui.bottomnavigation;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behavior that listens to vertical scrolling events.
 *
 * @param <V> the View being observed for scrolling events.
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Each total holds the distance scrolled since the last reversal in its direction, because it
     * is reset to 0 when the sign flips.
     */
    private int totalDy = 0;
    private int totalNestedDy = 0;

    /**
     * 1 for down, -1 for up; both stay 0 until the first reversal or fling.
     */
    private int scrollDirection = 0;
    private int flingDirection = 0;

    public VerticalScrollingBehavior() {
        super();
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View directTargetChild,
            View target,
            int nestedScrollAxes) {
        // The bitwise test also accepts a mask that has the horizontal bit set. Returning true
        // makes this behavior receive the rest of that nested scroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Example: with totalDy at -20 and dyUnconsumed 5, the total resets to 0, the direction
        // becomes 1, and the total ends at 5. Starting from 0, neither branch runs, so the first
        // scroll sets no direction.
        if (dyUnconsumed > 0 && totalDy < 0) {
            totalDy = 0;
            scrollDirection = 1;
        } else if (dyUnconsumed < 0 && totalDy > 0) {
            totalDy = 0;
            scrollDirection = -1;
        }

        totalDy += dyUnconsumed;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // The same reversal rule as onNestedScroll, applied to the dy offered before the scrolling
        // child consumes any of it.
        if (dy > 0 && totalNestedDy < 0) {
            totalNestedDy = 0;
            flingDirection = 1;
        } else if (dy < 0 && totalNestedDy > 0) {
            totalNestedDy = 0;
            flingDirection = -1;
        }
        totalNestedDy += dy;
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // A zero vertical velocity counts as -1.
        flingDirection = velocityY > 0 ? 1 : -1;
        // false tells the coordinator that this behavior did not consume the fling.
        return false;
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(coordinatorLayout, child, insets);
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }
}
