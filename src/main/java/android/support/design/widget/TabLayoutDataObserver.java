package android.support.design.widget;

import android.database.DataSetObserver;
import android.support.design.widget.TabLayout;

/**
 * Calls the tab layout's populateFromPagerAdapter when the observed data changes or is invalidated.
 */
public final class TabLayoutDataObserver extends DataSetObserver {

    final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        super();
        this.tabLayout = tabLayout;
    }

    @Override
    public void onChanged() {
        tabLayout.populateFromPagerAdapter();
    }

    @Override
    public void onInvalidated() {
        tabLayout.populateFromPagerAdapter();
    }
}
