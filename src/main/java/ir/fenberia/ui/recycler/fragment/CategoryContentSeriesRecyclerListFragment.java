/*
 * Series list for one category. newInstance stores the category id under CATEGORY_ID.
 * createDataSource reads it back and sets it on a CategoryContentSeriesSection.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.CategoryContentSeriesSection;
import unnamed.ItemData;
import unnamed.PagedCollection;

public class CategoryContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {


    public static CategoryContentSeriesRecyclerListFragment newInstance(Integer categoryId) {

        Bundle args = new Bundle();
        // putInt takes an int, so categoryId is unboxed here and a null id throws
        // NullPointerException.
        args.putInt("CATEGORY_ID", categoryId);
        CategoryContentSeriesRecyclerListFragment fragment = new CategoryContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final PagedCollection<ItemData> createDataSource() {
        // getInt returns 0 when the key is absent, for example when the arguments were not built
        // by newInstance.
        int categoryId = getArguments().getInt("CATEGORY_ID");
        CategoryContentSeriesSection section = new CategoryContentSeriesSection(new ArrayList<>(), this);
        section.categoryId = categoryId;
        return section;
    }


}
