/*
 * Home page list in which a SlideShowAdapter renders HomePageSection items. Three helper objects,
 * built in the constructor around this fragment, receive section actions, banner actions and the
 * home callback. Because they exist from construction, createAdapter can hand them over whenever
 * it is called. No injection runs in onCreate; swipe refresh is off, and items use the shared
 * spacing and empty view.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

import java.util.ArrayList;

import unnamed.BannerActionHandler;
import unnamed.BannerActionListener;
import unnamed.HomeActionsListener;
import unnamed.HomeFragmentCallback;
import unnamed.HomeFragmentListener;
import unnamed.HomeItemListener;
import unnamed.HomePageSection;
import unnamed.ItemListener;
import unnamed.ListItem;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SlideShowAdapter;
import unnamed.SpacingItemDecoration;

public class HomeRecyclerListFragment extends FenberiaRecyclerListFragment<ListItem> {


    /**
     * Handed to the adapter as homeActionsListener for actions on home sections.
     */
    private HomeActionsListener sectionListener;
    private BannerActionListener bannerListener;
    private HomeFragmentCallback homeCallback;


    /**
     * Each helper is given this fragment so it can call back into it. All three are assigned once
     * here and never replaced in this class.
     */
    public HomeRecyclerListFragment() {

        sectionListener = new HomeItemListener(HomeRecyclerListFragment.this);
        bannerListener = new BannerActionHandler(HomeRecyclerListFragment.this);
        homeCallback = new HomeFragmentListener(HomeRecyclerListFragment.this);

    }

    public static HomeRecyclerListFragment newInstance(Bundle args) {

        HomeRecyclerListFragment fragment = new HomeRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Only delegates; unlike the bookmark and purchased lists, nothing is injected here.
        super.onCreate(savedInstanceState);

    }


    @Override
    public final PagedCollection<ListItem> createDataSource() {
        return new HomePageSection(new ArrayList<>(), this);
    }

    @Override
    public final PagingAdapter<ListItem> createAdapter(PagedCollection<ListItem> dataSource, int spanCount) {
        // Unlike the other lists, this adapter does not receive the span count.
        SlideShowAdapter adapter = new SlideShowAdapter(dataSource);
        adapter.homeActionsListener = sectionListener;
        adapter.bannerActionListener = bannerListener;
        // The section list rows are handed this callback; it declares no methods.
        adapter.homeFragmentCallback = homeCallback;
        return adapter;
    }


    @Override
    public final ItemListener<ListItem> createItemListener() {
        // Null, because actions travel through the three adapter fields set in createAdapter.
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
        return false;
    }


    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }


}
