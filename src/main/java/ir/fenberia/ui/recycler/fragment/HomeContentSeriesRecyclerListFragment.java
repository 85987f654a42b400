/*
 * Series list for one home section. newInstance keeps the section key under SECTION_KEY, and
 * createDataSource sets it as categoryCode on a HomeContentSeriesSection.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.HomeContentSeriesSection;
import unnamed.ItemData;
import unnamed.PagedCollection;

public class HomeContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {


    public static HomeContentSeriesRecyclerListFragment newInstance(String sectionKey) {

        Bundle args = new Bundle();
        args.putString("SECTION_KEY", sectionKey);
        HomeContentSeriesRecyclerListFragment fragment = new HomeContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final PagedCollection<ItemData> createDataSource() {
        String sectionKey = getArguments().getString("SECTION_KEY");
        // If SECTION_KEY is missing, getString returns null, so categoryCode becomes null.
        HomeContentSeriesSection section = new HomeContentSeriesSection(new ArrayList<ItemData>(), this, 5, 1);
        section.categoryCode = sectionKey;
        return section;
    }

}
