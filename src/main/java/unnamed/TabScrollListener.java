package unnamed;

import android.support.design.widget.TabLayout;

/**
 * Scrolls the tab strip when the callback fires.
 */
public final class TabScrollListener implements AnimationListener {

    final TabLayout layout;

    public TabScrollListener(TabLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onTabSelected(Animator animator) {
        // The tab index is passed as a pixel x value to scrollTo.
        layout.scrollTo(animator.tab.getPosition(), 0);
    }
}
