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

import unnamed.ActionListener;
import unnamed.PaymentManager;
import unnamed.CategoryListener;
import unnamed.GalleryAdapter;
import unnamed.ItemListener;
import unnamed.ListItem;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.PurchasedContentItemListener;
import unnamed.PurchasedContentSeriesEntryListener;
import unnamed.PurchasedContentsEntryListener;
import unnamed.PurchasedContentsListener;
import unnamed.PurchasedItemsCollection;
import unnamed.ServiceListener;
import unnamed.SpacingItemDecoration;

/**
 * Fragment listing purchased items as ListItem rows in a single-column gallery; it always uses
 * swipe-to-refresh and supplies no item listener.
 */
public class PurchasedContentsAndContentSeriesRecyclerListFragment extends FenberiaRecyclerListFragment<ListItem> {

    public PaymentManager paymentManager;

    /**
     * Arguments are handed over through setArguments(args) rather than a constructor so the
     * fragment can still be recreated with a no-argument constructor.
     */
    public static PurchasedContentsAndContentSeriesRecyclerListFragment newInstance(Bundle args) {
        PurchasedContentsAndContentSeriesRecyclerListFragment fragment = new PurchasedContentsAndContentSeriesRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final boolean usesSwipeRefresh() {
        return true;
    }

    @Override
    protected final ItemDecoration createItemDecoration() {
        // Zero spacing on every side; the final 1 matches the span count of 1 that the base class
        // always sets.
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, and paymentManager stays null until it has run.
        getAppComponent().inject(this);
    }

    /**
     * These listeners are created when the field is initialised, so each one holds this fragment
     * from construction onward; seriesListener is made in createAdapter once paymentManager is set.
     */
    private CategoryListener showAllContentsListener = new PurchasedContentsEntryListener(this);
    private CategoryListener showAllSeriesListener =  new PurchasedContentSeriesEntryListener(this);
    private ActionListener contentClickListener = new PurchasedContentItemListener(this);
    private ServiceListener seriesListener;

    @Override
    public final ItemListener<ListItem> createItemListener() {
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View emptyView = inflater.inflate(R.layout.list_empty_box, container, false);
        ((TextView) emptyView.findViewById(R.id.emptyBoxText)).setText(R.string.empty_view_text_purchase_contents);
        return emptyView;
    }

    @Override
    public final PagedCollection<ListItem> createDataSource() {
        // The collection starts empty and fills itself page by page; it receives this fragment so
        // it can report back.
        return new PurchasedItemsCollection(new ArrayList<ListItem>(), this);
    }

    @Override
    public final PagingAdapter<ListItem> createAdapter(PagedCollection<ListItem> dataSource, int spanCount) {
        GalleryAdapter adapter = new GalleryAdapter(dataSource);
        seriesListener = new PurchasedContentsListener(this, paymentManager);
        adapter.actionListener = contentClickListener;
        adapter.serviceListener = seriesListener;
        adapter.seriesShowAllListener = showAllSeriesListener;
        adapter.contentsShowAllListener = showAllContentsListener;
        return adapter;
    }
}
