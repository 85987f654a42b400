/*
 * Drives horizontal swipe-to-dismiss for a view through ViewDragHelper callbacks, reading its
 * settings, helper and listener from the SwipeDismissBehavior passed in. A capture records the
 * view's left edge as the origin. While the view moves, its position is held to one width either
 * side of that origin in the allowed directions, its top is pinned and its alpha fades with
 * distance. On release, the fling direction or the drag distance decides between dismissing and
 * snapping back, and the helper settles the view at the chosen spot. activePointer and originLeft
 * are shared across these callbacks, so a capture must come before clamping and release.
 */
package android.support.design.widget;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.view.ViewParent;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;

public final class SwipeDragCallback extends ViewDragHelper.Callback {

    final SwipeDismissBehavior behavior;
    /**
     * Pointer id of the current drag, or -1 when no view is captured; release sets it back to -1
     * so a new capture can begin.
     */
    private int activePointer;
    /**
     * Left edge of the view at capture; all clamping, alpha and dismiss targets are measured from
     * it.
     */
    private int originLeft;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        activePointer = -1;
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over while a drag is active, and the behavior can refuse
        // the child.
        return activePointer == -1 && behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        activePointer = activePointerId;
        originLeft = capturedChild.getLeft();
        // Stops ancestors such as a scrolling list from intercepting the rest of the gesture once
        // the drag has begun.
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (behavior.mListener != null) {
            behavior.mListener.onDragStateChanged(state);
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss = true;
        activePointer = -1;
        int childWidth = child.getWidth();
        // With a fling, direction decides: any direction dismisses, start-to-end needs a fling
        // toward the end edge and end-to-start toward the start edge, mirrored for right-to-left.
        if (xvel != 0.0F) {
            // Any nonzero horizontal velocity counts as a fling, however small, and a swipe
            // direction other than the three known ones never dismisses on a fling.
            boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            if (behavior.mSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
                dismiss = true;
            else if (behavior.mSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                if (isRtl)
                    dismiss = xvel < 0.0F;
                else
                    dismiss = xvel > 0.0F;
            else if (behavior.mSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START)
                if (isRtl)
                    dismiss = xvel > 0.0F;
                else
                    dismiss = xvel < 0.0F;
            else
                dismiss = false;
        } else {
            // Without a fling, distance decides. With width 400 and threshold 0.5, a move of 200 or
            // more dismisses.
            int distance = child.getLeft() - originLeft;
            // A threshold of 0 makes every release without a fling dismiss, because a distance of
            // 0 still reaches it.
            int thresholdDistance = Math.round(child.getWidth() * behavior.mDragDismissThreshold);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }
        int finalLeft;
        if (dismiss) {
            // The exit side follows where the view is, not the fling: with origin 0 and width 400,
            // a view released at left 30 goes to 400 and one at -30 goes to -400, and one exactly
            // at the origin goes right.
            finalLeft = child.getLeft() >= originLeft ? originLeft + childWidth : originLeft - childWidth;
        } else {
            finalLeft = originLeft;
        }
        // When settling has to animate, the outcome goes to a SwipeDismissRunnable posted for the
        // next animation frame; when the view already sits at the target, a dismissal is reported
        // to the listener at once.
        if (behavior.mViewDragHelper.settleCapturedViewAt(finalLeft, child.getTop())) {
            ViewCompat.postOnAnimation(child, new SwipeDismissRunnable(behavior, child, dismiss));
        } else if (dismiss && behavior.mListener != null) {
            behavior.mListener.onDismiss(child);
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A nonzero range lets the helper treat the child as horizontally draggable.
        return child.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        boolean isRtl =  ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // Start-to-end allows dragging only toward the end edge, end-to-start only toward the start
        // edge, mirrored in right-to-left layouts; any other direction allows both.
        if (behavior.mSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = originLeft - child.getWidth();
                max = originLeft;
            } else {
                min = originLeft;
                max = originLeft + child.getWidth();
            }
        } else if (behavior.mSwipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = originLeft;
                max = originLeft + child.getWidth();
            } else {
                min = originLeft - child.getWidth();
                max = originLeft;
            }
        } else {
            min = originLeft - child.getWidth();
            max = originLeft + child.getWidth();
        }
        // With origin 0 and width 400 in a left-to-right layout, start-to-end gives 0 to 400,
        // end-to-start -400 to 0, and any other direction -400 to 400.
        return SwipeDismissBehavior.clamp(min, left, max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the drag strictly horizontal.
        return child.getTop();
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Fades between the alpha start and end fractions of the width. With origin 0, width 400,
        // start 0.1 and end 0.6, alpha is 1 up to 40, 0 from 240, and linear between.
        float startAlphaSwipeDistance = originLeft + child.getWidth() * behavior.mAlphaStartSwipeDistance;
        float endAlphaSwipeDistance = originLeft + child.getWidth() * behavior.mAlphaEndSwipeDistance;
        // With a start fraction of 0 or more, positions left of the origin stay at or below the
        // start distance, so they keep alpha 1.
        if (left <= startAlphaSwipeDistance)
            ViewCompat.setAlpha(child, 1.0F);
        else if (left >= endAlphaSwipeDistance)
            ViewCompat.setAlpha(child, 0.0F);
        else {
            float distance = SwipeDismissBehavior.fraction(startAlphaSwipeDistance, endAlphaSwipeDistance, left);
            ViewCompat.setAlpha(child, SwipeDismissBehavior.clamp(0.0F, 1.0F - distance, 1.0F));
        }
    }

}
