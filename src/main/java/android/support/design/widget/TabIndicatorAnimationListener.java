/*
 * Drives the tab indicator during a slide animation, holding the start and end x positions of both
 * bar edges and pushing interpolated bounds to the indicator view on each animator tick.
 */
package android.support.design.widget;

final class TabIndicatorAnimationListener implements ValueAnimatorCompat.AnimatorUpdateListener {
    final TabIndicatorView tabIndicator;
    final int startLeft;
    final int endLeft;
    final int startRight;
    final int endRight;

    TabIndicatorAnimationListener(TabIndicatorView tabIndicator, int startLeft, int endLeft, int startRight, int endRight) {
        this.tabIndicator = tabIndicator;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimatorCompat animator) {
        float fraction = animator.getAnimatedFraction();
        // With fraction 0.5, startLeft 0 and endLeft 100, lerp gives a left edge of 50.
        this.tabIndicator.setIndicatorBounds(AnimationUtils.lerp(startLeft, endLeft, fraction), AnimationUtils.lerp(startRight, endRight, fraction));
    }


}
