package android.support.design.widget;

/**
 * Settles the indicator on the target tab once its slide animation ends.
 */
final class TabIndicatorSelectionListener extends ValueAnimatorCompat.AnimatorListenerAdapter {
    final TabIndicatorView tabIndicator;
    final int position;

    TabIndicatorSelectionListener(TabIndicatorView tabIndicator, int position) {
        this.tabIndicator = tabIndicator;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(ValueAnimatorCompat animator) {
        // Offset is reset so later position updates put the bar exactly on the new tab, with no
        // blending.
        tabIndicator.selectedIndex = position;
        tabIndicator.offset = 0.0F;
    }
}
