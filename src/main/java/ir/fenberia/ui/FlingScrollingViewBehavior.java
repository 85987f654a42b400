package ir.fenberia.ui;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * App bar behavior that can also fling the app bar back into full view from code.
 */
public class FlingScrollingViewBehavior extends AppBarLayout.Behavior {
    /** Fast enough to cover the whole scroll range of a toolbar. */
    private static final float FLING_VELOCITY = 10000.0F;

    /**
     * CoordinatorLayout creates a behavior named in a layout attribute through this (Context,
     * AttributeSet) constructor, so it has to stay public with this signature.
     */
    public FlingScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flings the app bar down to fully expanded, so a page whose toolbar stops scrolling does not
     * start with the toolbar left scrolled away by the page before.
     */
    public void flingExpand(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        // a negative velocity is a fling towards the top of the content, which brings the bar in
        onNestedFling(coordinatorLayout, appBarLayout, null, 0, -FLING_VELOCITY, false);
    }
}
