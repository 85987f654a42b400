/*
 * Lists content series related to one series whose id is passed in through the fragment arguments.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ItemData;
import unnamed.PagedCollection;
import unnamed.RelatedContentSeriesCollection;

public class RelatedContentSeriesRecyclerListFragment extends BaseVerticalContentSerieRecyclerListFragment {

    public static RelatedContentSeriesRecyclerListFragment newInstance(Integer contentSeriesId) {
        Bundle args = new Bundle();
        // putInt unboxes the Integer, so a null id throws NullPointerException here.
        args.putInt("CONTENT_SERIE_ID", contentSeriesId);
        RelatedContentSeriesRecyclerListFragment fragment = new RelatedContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ItemData> createDataSource() {
        // getInt returns 0 if the key is missing.
        int seriesId = getArguments().getInt("CONTENT_SERIE_ID");
        RelatedContentSeriesCollection collection = new RelatedContentSeriesCollection(new ArrayList<ItemData>(), 1, 5, RelatedContentSeriesRecyclerListFragment.this);
        // The series id is set on the collection after construction, before the base class first
        // uses it.
        collection.seriesId = seriesId;
        return collection;
    }
}
