package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ir.fenberia.core.R;

/**
 * Row that shows a titled horizontal list which pages its own content and restores its scroll
 * position across rebinds.
 */
public final class HorizontalListHolder extends ListItemHolder<ListItem> {

    // View references;
    private RecyclerView recyclerView;
    private FrameLayout clickFrame;
    private TextView titleView;
    private View rootView;

    // Ui dependencies;
    private HorizontalContentAdapter recyclerAdapter;
    private RelatedContentSeriesCollection dataAdapter;
    HomeActionsListener itemListener;
    private RecyclerView.OnScrollListener scrollListener;
    private ItemDataWithId boundItem;

    public HorizontalListHolder(View view, HomeActionsListener listener) {
        super(view);
        itemListener = listener;
        rootView = view;

        // Find some views;
        clickFrame = (FrameLayout) rootView.findViewById(ir.fenberia.core.R.id.item_frame);
        titleView = (TextView) rootView.findViewById(R.id.title);

        ArrayList<ItemData> initialList = new ArrayList<>();
        // Starts empty; bind fills it only while it is still empty, so a holder rebound to the same
        // item keeps its loaded pages.
        dataAdapter = new RelatedContentSeriesCollection(initialList, 0, 2, this);
        // Find & configure the recycler view;
        recyclerView = ((RecyclerView) rootView.findViewById(ir.fenberia.core.R.id.recyclerView));
        recyclerAdapter = new HorizontalContentAdapter(dataAdapter);
        recyclerAdapter.homeActionsListener = itemListener;
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setHasFixedSize(true);
        // Reverse layout is on, so the first item sits at the right edge and scrolling runs right
        // to left.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        int spacing = (int) view.getResources().getDimension(R.dimen.card_spacing);
        // Spacing is read in pixels from the dimension resource and truncated to int.
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    @Override
    public void bind(final ListItem listItem) {
        // Any other ListItem type leaves the row untouched, including its old listeners.
        if (listItem instanceof ItemDataWithId) {
            final ItemDataWithId item = (ItemDataWithId) listItem;
            // A foreground is attached to indicate that the frame is clickable;
            clickFrame.setForeground(ForegroundDrawables.create(clickFrame.getContext()));
            recyclerAdapter.itemWidth = item.itemWidth;

            titleView.setText(item.title);
            titleView.setVisibility(View.VISIBLE);
            rootView.setEnabled(true);

            // A holder recycled for a different item drops the previous item's list and its
            // pending page request.
            if (boundItem != item) {
                boundItem = item;
                CallRegistry.cancelAll(this);
                dataAdapter.items = new ArrayList<>();
                recyclerAdapter.notifyDataSetChanged();
            }

            if (null != item.items) {
                dataAdapter.seriesId = item.id;
                // Paging state is copied from the item only on first fill; later binds of the same
                // item keep the adapter's own state.
                if (dataAdapter.items.isEmpty()) {
                    dataAdapter.pageSize = item.pageSize;
                    dataAdapter.endOfList = item.endOfList;
                    dataAdapter.pageNumber = item.pageNumber;
                    // A page count of 1 marks the list as finished on both the adapter and
                    // the item, so no further page is expected.
                    if (1 == item.pageCount) {
                        dataAdapter.endOfList = true;
                        item.endOfList = true;
                    }
                    dataAdapter.addItems(item.items);
                    recyclerAdapter.dataSource.requestPage();
                }
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item.scrollPosition, item.scrollOffset);
            }

            // We want to keep track of the loaded pages;
            recyclerAdapter.pageListener = new PagingListener(this, item);

            View.OnClickListener moreClickListener = new MoreClickListener(this, item);
            clickFrame.setOnClickListener(moreClickListener);

            // The old scroll listener is removed first; otherwise each rebind would stack another
            // listener writing into an older item.
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = new HorizontalListScrollListener(this, item);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
