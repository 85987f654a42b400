/*
 * Shows search results for a query and a content filter, which come in as arguments built by
 * createArguments. onCreate reads them before the base's onViewCreated calls createDataSource, so
 * the collection is built from them. A TabAdapter passes clicks to three listener fields.
 * restoreState swaps in a new query and filter on both the fragment and the collection, then
 * reloads from page 1.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

import java.util.ArrayList;

import unnamed.ActionItemListener;
import unnamed.ActionListener;
import unnamed.PaymentManager;
import unnamed.ContentFilter;
import unnamed.SerieItemListener;
import unnamed.ItemListener;
import unnamed.ListItem;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SearchContentListener;
import unnamed.SearchFragmentListener;
import unnamed.SearchResultCollection;
import unnamed.SearchSectionListener;
import unnamed.TabAdapter;

public class SearchRecyclerListFragment extends FenberiaRecyclerListFragment<ListItem> {

    public PaymentManager paymentManager;
    private ContentFilter searchType;
    private String query;

    /**
     * These listeners are made at field initialisation, so each one holds this fragment from
     * construction onward.
     */
    private ActionItemListener categoryListener = new SearchFragmentListener(this);
    private ActionListener contentClickListener = new SearchContentListener(this);
    private SerieItemListener seriesClickListener = new SearchSectionListener(this);

    public static SearchRecyclerListFragment newInstance(Bundle args) {
        SearchRecyclerListFragment fragment = new SearchRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(String query, ContentFilter contentFilter) {
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_QUERY", query);
        // Only the filter's int value is stored; onCreate maps it back with
        // ContentFilter.fromValue.
        args.putInt("BUNDLE_KEY_SEARCH_TYPE", contentFilter.value);
        return args;
    }

    @Override
    public final boolean usesSwipeRefresh() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This needs arguments to be set, as newInstance does; otherwise getArguments() is null.
        searchType = ContentFilter.fromValue(getArguments().getInt("BUNDLE_KEY_SEARCH_TYPE"));
        query = getArguments().getString("BUNDLE_KEY_QUERY");
        // Injection runs after super.onCreate, and paymentManager stays null until it has run.
        getAppComponent().inject(this);
    }

    @Override
    public final PagedCollection<ListItem> createDataSource() {
        return new SearchResultCollection(new ArrayList<ListItem>(), query, searchType, SearchRecyclerListFragment.this);
    }

    @Override
    public final PagingAdapter<ListItem> createAdapter(PagedCollection<ListItem> dataSource, int spanCount) {
        // spanCount comes from the base class, which fixes it at 1.
        TabAdapter tabAdapter = new TabAdapter(dataSource, spanCount);
        tabAdapter.actionListener = contentClickListener;
        tabAdapter.serieItemListener = seriesClickListener;
        tabAdapter.itemListener = categoryListener;

        return tabAdapter;
    }

    @Override
    public final ItemListener<ListItem> createItemListener() {
        // No item listener is used; clicks reach the adapter's own listener fields instead.
        return null;
    }

    @Override
    public final View createEmptyView(ViewGroup container) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View emptyView = inflater.inflate(R.layout.list_empty_box, container, false);
        ((TextView) emptyView.findViewById(R.id.emptyBoxText)).setText(
                getResources().getString(R.string.search_empty_view_text));
        return emptyView;
    }

    /**
     * This is a separate method, not the onRestoreState override; it expects the same keys as
     * createArguments and a data source that exists, so it can run only after onViewCreated.
     */
    public final void restoreState(Bundle savedState) {
        SearchResultCollection dataSource = (SearchResultCollection) this.dataSource;
        this.query = savedState.getString("BUNDLE_KEY_QUERY");
        this.searchType = ContentFilter.fromValue(savedState.getInt("BUNDLE_KEY_SEARCH_TYPE"));
        dataSource.query = this.query;
        dataSource.contentFilter = this.searchType;

        // reload() restarts at page 1 and shows the swipe spinner, which this fragment always has.
        reload();
    }
}
