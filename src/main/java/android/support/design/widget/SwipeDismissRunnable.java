/*
 * Drives a settling drag animation one frame at a time. Each run advances the behavior's drag
 * helper and, while it is still moving, posts itself again for the next animation frame. Once
 * settling stops, it tells the behavior's listener about the dismissal, but only if it was built
 * with dismiss set.
 */
package android.support.design.widget;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.support.v4.view.ViewCompat;

public final class SwipeDismissRunnable implements Runnable {

    final SwipeDismissBehavior mSwipeDismissBehavior;
    private final View mView;
    private final boolean mDismiss;

    SwipeDismissRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.mSwipeDismissBehavior = behavior;
        this.mView = view;
        this.mDismiss = dismiss;
    }

    @Override public final void run() {
        // continueSettling(true) returns true while the view has not reached its target, and a
        // null helper ends the loop at once.
        if (mSwipeDismissBehavior.mViewDragHelper != null && mSwipeDismissBehavior.mViewDragHelper.continueSettling(true)) {
            // still settling: run again on the next animation frame
            ViewCompat.postOnAnimation(mView, this);
        } else {
            if (mDismiss && mSwipeDismissBehavior.mListener != null) {
                mSwipeDismissBehavior.mListener.onDismiss(mView);
            }
        }

    }
}
