/*
 * Base list for vertically stacked content series. createAdapter builds a VerticalSerieAdapter
 * that reports back to this fragment as its SerieItemListener. A tapped series replaces the
 * current screen, through MainActivity, with a ContentFragment for that series id. Subclasses
 * supply the data source, while the empty view, swipe refresh and spacing are shared.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;

import unnamed.VerticalSerieAdapter;
import unnamed.SerieItemListener;
import unnamed.ItemData;
import unnamed.ItemListener;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SpacingItemDecoration;

public class BaseVerticalContentSerieRecyclerListFragment extends FenberiaRecyclerListFragment<ItemData>
        implements SerieItemListener {


    @Override
    public PagedCollection<ItemData> createDataSource() {
        // Null here; the category and home series lists override it with their own sections.
        return null;
    }


    @Override
    public final PagingAdapter<ItemData> createAdapter(PagedCollection<ItemData> dataSource, int spanCount) {
        VerticalSerieAdapter adapter = new VerticalSerieAdapter(dataSource, spanCount);
        // Registering this fragment lets the SerieItemListener callbacks from the rows reach it.
        adapter.serieItemListener = this;
        return adapter;
    }


    @Override
    public final ItemListener<ItemData> createItemListener() {
        return null;
    }


    @Override
    public final View createEmptyView(ViewGroup parent) {

        // inflate the layout
        LayoutInflater inflater =
                (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.layout_empty, parent, false);

        // set empty message
        ((TextView) rootView.findViewById(R.id.txt_empty_message)).setText(R.string.error_default_no_content);

        return rootView;

    }

    @Override
    public final boolean usesSwipeRefresh() {
        return true;
    }


    /**
     * Only item.id is passed, with null and -1 for the other arguments. The cast expects the host
     * activity to be a MainActivity.
     */
    @Override
    public final void onItemClick(ItemData item) {
        ((MainActivity) getActivity()).replaceFragment(
                ContentFragment.newInstance(null, item.id, -1, -1));
    }

    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }

}
