/*
 * Keeps a TabLayout's tabs in step with the adapter of the ViewPager it is bound to, handing each
 * new adapter to setPagerAdapter along with the animate flag.
 */
package android.support.design.widget;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;

public final class TabPageChangeListener implements ViewPager.OnAdapterChangeListener {
    final TabLayout tabLayout;
    public boolean animate;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Adapter changes on any other pager are ignored.
        if (this.tabLayout.mViewPager == pager) {
            this.tabLayout.setPagerAdapter(newAdapter, animate);
        }
    }
}
