/*
 * Lists purchased content series through a MediaAdapter. Its serviceListener is a
 * PurchasedContentsListener given this fragment and paymentManager. paymentManager is injected in
 * onCreate, and createAdapter passes its value at that moment. The adapter must therefore be built
 * after onCreate for the listener to get a non-null manager. Swipe refresh is on, and an empty
 * result shows the shared no-content layout.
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

import unnamed.PaymentManager;
import unnamed.FeaturedItemData;
import unnamed.ItemListener;
import unnamed.MediaAdapter;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.PurchasedContentsListener;
import unnamed.PurchasedContentSeriesSection;
import unnamed.SpacingItemDecoration;

/**
 * A tapped series opens its page; its buy button starts payment through the injected
 * paymentManager.
 */
public class PurchasedContentSeriesRecyclerListFragment extends FenberiaRecyclerListFragment<FeaturedItemData> {


    /**
     * Null until onCreate injects it; createAdapter reads it when building the listener.
     */
    public PaymentManager paymentManager;


    public static PurchasedContentSeriesRecyclerListFragment newInstance(Bundle args) {

        PurchasedContentSeriesRecyclerListFragment fragment = new PurchasedContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and paymentManager stays null until this call.
        getAppComponent().inject(this);

    }


    @Override
    public final PagedCollection<FeaturedItemData> createDataSource() {
        return new PurchasedContentSeriesSection(new ArrayList<>(), this);
    }


    @Override
    public final PagingAdapter<FeaturedItemData> createAdapter(PagedCollection<FeaturedItemData> dataSource, int spanCount) {
        MediaAdapter adapter = new MediaAdapter(dataSource, spanCount);
        // Item events go to this listener, since createItemListener returns null.
        adapter.serviceListener = new PurchasedContentsListener(this, paymentManager);
        return adapter;
    }


    @Override
    public final ItemListener<FeaturedItemData> createItemListener() {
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


    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }


}
