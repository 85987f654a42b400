package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.HomeContentSeriesSection;
import unnamed.ItemData;
import unnamed.PagedCollection;

public class HomeContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {


    public static HomeContentSeriesRecyclerListFragment newInstance(String categoryCode) {

        Bundle args = new Bundle();
        args.putString("SECTION_KEY", categoryCode);
        HomeContentSeriesRecyclerListFragment fragment = new HomeContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final PagedCollection<ItemData> createDataSource() {
        String categoryCode = getArguments().getString("SECTION_KEY");
        // The values 5 and 1 are passed to the section unchanged.
        HomeContentSeriesSection section = new HomeContentSeriesSection(new ArrayList<ItemData>(), this, 5, 1);
        section.categoryCode = categoryCode;
        return section;
    }

}
