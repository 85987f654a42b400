package android.support.design.widget;

import android.support.design.widget.TabLayout;

/**
 * Scrolls the tab strip when the callback fires.
 */
public final class TabScrollListener implements ValueAnimatorCompat.AnimatorUpdateListener {

    final TabLayout layout;

    public TabScrollListener(TabLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimatorCompat animator) {
        // The animated value is the strip's x scroll position in pixels.
        layout.scrollTo(animator.getAnimatedIntValue(), 0);
    }
}
