/*
 * Abstract base for paged list fragments: subclasses supply the data source, adapter, item
 * listener and empty view, and choose whether swipe-to-refresh is used. onCreateView inflates one
 * of two layouts, and onViewCreated connects a one-column grid, the adapter, the spacing and the
 * refresh listener. Data, adapter and scroll state are gathered into savedState when the view is
 * destroyed or instance state is saved. onActivityCreated merges that state and restores it
 * through onRestoreState. From onActivityCreated to onDestroyView the fragment gets EventBus
 * events, which restore the scroll after a load and stop the refresh spinner.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.greenrobot.event.EventBus;

import ir.fenberia.R;
import ir.fenberia.ui.fragments.BaseFragment;
import ir.fenberia.views.ExtendedSwipeRefreshLayout;

import unnamed.GridSpanSizeLookup;
import unnamed.ItemListener;
import unnamed.LoadFinishedEvent;
import unnamed.RefreshFinishedEvent;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.RecyclerDataObserver;
import unnamed.RefreshListener;
import unnamed.ScrollRestoreTask;
import unnamed.SpacingItemDecoration;

public abstract class FenberiaRecyclerListFragment<T> extends BaseFragment {

    public PagingAdapter<T> adapter;
    public RecyclerView recyclerView;
    protected PagedCollection<T> dataSource;
    /**
     * Bundle kept on the fragment object after its view is destroyed; saveScrollState fills it and
     * onActivityCreated merges it back in.
     */
    protected Bundle savedState;
    protected ExtendedSwipeRefreshLayout swipeRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private View emptyView;
    private int spanCount;
    /**
     * Adapter position of the first visible item and the pixel top of its view; both are used to
     * restore the scroll and reset to 0 by reload().
     */
    private int firstVisiblePosition;
    private int offsetVisiblePosition;

    public abstract boolean usesSwipeRefresh();

    /**
     * Passes the horizontal spacing dimension twice, then the vertical one twice, each cast to
     * whole pixels, plus spanCount, which onViewCreated has set to 1 before this is called.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(
                (int) getResources().getDimension(R.dimen.item_spacing_horizontal),
                (int) getResources().getDimension(R.dimen.item_spacing_horizontal),
                (int) getResources().getDimension(R.dimen.item_spacing_vertical),
                (int) getResources().getDimension(R.dimen.item_spacing_vertical),
                spanCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (usesSwipeRefresh()) {
            view = inflater.inflate(R.layout.fragment_recycler_list_swipe, container, false);
            // swipeRefreshLayout is only assigned here, so it stays null for subclasses without
            // swipe refresh.
            swipeRefreshLayout = (ExtendedSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        } else {
            view = inflater.inflate(R.layout.fragment_recycler_list, container, false);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        emptyView = createEmptyView(container);
        if (emptyView != null) {
            // The root view is cast to FrameLayout, so both layouts need a FrameLayout root
            // whenever a subclass returns an empty view.
            FrameLayout frameLayout = (FrameLayout) view;
            frameLayout.addView(emptyView);
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // spanCount is set before the grid, adapter and decoration are built, since each of them
        // receives it.
        spanCount = 1;
        dataSource = createDataSource();
        if (usesSwipeRefresh()) {
            swipeRefreshLayout.setColorSchemeResources(R.color.accent);
            refreshListener = new RefreshListener(this);
            swipeRefreshLayout.setOnRefreshListener(refreshListener);
        } else {
            dataSource.refreshing = false;
        }

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        adapter = createAdapter(dataSource, spanCount);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setPadding(0, 0, 0, 0);
        // A change duration of 0 turns off the change animation on item updates.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerDataObserver(FenberiaRecyclerListFragment.this));
        adapter.clickHandler = createItemListener();

        recyclerView.addItemDecoration(createItemDecoration());
    }
    public abstract ItemListener<T> createItemListener();
    public abstract View createEmptyView(ViewGroup container);
    public abstract PagedCollection<T> createDataSource();
    public abstract PagingAdapter<T> createAdapter(PagedCollection<T> dataSource, int spanCount);
    /**
     * Restarts paging at page 1 and shows the spinner; it calls swipeRefreshLayout directly, so it
     * expects a subclass whose usesSwipeRefresh() is true.
     */
    public final void reload() {
        dataSource.refreshing = true;
        dataSource.pageNumber = 1;
        dataSource.requestPage();
        swipeRefreshLayout.setRefreshing(true);
        // Zeroing the position makes onEvent(LoadFinishedEvent) skip the scroll restore after this
        // reload.
        firstVisiblePosition = 0;
        offsetVisiblePosition = 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment for onEvent callbacks; onDestroyView() unregisters it.
        EventBus.getDefault().register(this);

        // Merge the state kept across view destruction into the saved instance state
        Bundle state = savedInstanceState;
        // When both bundles exist, savedState entries overwrite the same keys in
        // savedInstanceState, so the saved scroll position wins.
        if (savedInstanceState != null) {
            if (savedState != null) {
                state.putAll(savedState);
            }
        } else if (savedState != null) {
            state = savedState;
        } else {
            state = null;
        }

        onRestoreState(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // saveScrollState creates savedState if needed, so it is not null when copied into
        // outState.
        saveScrollState();
        outState.putAll(savedState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        // With a null state nothing is restored and the list starts at the top.
        if (savedState != null) {
            dataSource.restoreState(savedState);
            adapter.restoreState(savedState);

            firstVisiblePosition = savedState.getInt("BUNDLE_KEY_FIRST_VISIBLE_POSITION", 0);
            offsetVisiblePosition = savedState.getInt("BUNDLE_KEY_OFFSET_VISIBLE_POSITION", 0);
            ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(
                    firstVisiblePosition,
                    offsetVisiblePosition);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A new bundle replaces the old one, so keys left from an earlier save are dropped.
        savedState = new Bundle();
        saveScrollState();

        EventBus.getDefault().unregister(this);
        dataSource.loading = false;
        refreshListener = null;
    }

    private void saveScrollState() {
        if (savedState == null) {
            savedState = new Bundle();
        }

        if (dataSource != null) {
            dataSource.saveState(savedState);
        }

        if (adapter != null) {
            adapter.saveState(savedState);
        }

        if (recyclerView != null) {
            // Child 0 is the topmost attached view, and its top is the pixel offset: for example
            // -40 when it is scrolled 40 px up. With no children, the previous position keys are
            // kept.
            View view = recyclerView.getChildAt(0);
            if (view != null) {
                savedState.putInt("BUNDLE_KEY_FIRST_VISIBLE_POSITION", ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                savedState.putInt("BUNDLE_KEY_OFFSET_VISIBLE_POSITION", view.getTop());
            }
        }
    }

    public void onEvent(LoadFinishedEvent event) {
        // Posting the task lets the scroll restore run after the reloaded items have been laid
        // out.
        if (dataSource.dataInvalidated && firstVisiblePosition != 0) {
            recyclerView.post(new ScrollRestoreTask(FenberiaRecyclerListFragment.this));
        }
    }

    public void onEvent(RefreshFinishedEvent event) {
        if (swipeRefreshLayout != null) {
            // The spinner stops only when the event title matches the data source title, ignoring
            // case ("Search" matches "search"); an empty title never matches.
            if (!TextUtils.isEmpty(dataSource.getTitle()) && dataSource.getTitle().equalsIgnoreCase(event.title)) {
                dataSource.refreshing = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * These static helpers let other classes read the fragment's private fields.
     */
    public static void updateEmptyView(FenberiaRecyclerListFragment fragment) {
        if (fragment.emptyView != null) {
            // The empty view is visible exactly when the adapter has no items.
            boolean empty = fragment.adapter.getItemCount() == 0;

            if (empty) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
        }
    }

    public static int getSpanCount(FenberiaRecyclerListFragment fragment) {
        return fragment.spanCount;
    }

    public static int getFirstVisiblePosition(FenberiaRecyclerListFragment fragment) {
        return fragment.firstVisiblePosition;
    }

    public static int getOffsetVisiblePosition (FenberiaRecyclerListFragment fragment) {
        return fragment.offsetVisiblePosition;
    }
}
