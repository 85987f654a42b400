package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import android.support.v7.widget.DefaultItemAnimator;

/**
 * Horizontal nested list of producers with paging. The loaded items, page number and scroll
 * position are saved into the RowItem.
 */
public final class SectionListViewHolder extends ListItemHolder<ListItem> {
    private ProducerAdapter adapter;
    private ProducerListSection dataSet;
    private View itemView;
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private TextView titleView;
    private RowItem boundItem;

    public SectionListViewHolder(View itemView, HomeFragmentCallback listener) {
        super(itemView);
        this.itemView = itemView;
        this.titleView = (TextView) this.itemView.findViewById(R.id.sectionTitleTextView);
        this.dataSet = new ProducerListSection(new ArrayList(), this);
        this.recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recyclerView);
        this.adapter = new ProducerAdapter(this.dataSet);
        this.adapter.homeFragmentCallback = listener;
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(true);
        // The layout is horizontal and reversed, which is why the scroll offset is measured from
        // the right.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the inner list does not pass scrolls to the outer list.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.addItemDecoration(new SpacingDecoration((int) itemView.getResources().getDimension(R.dimen.default_item_offset)));
    }

    @Override
    public final void bind(ListItem item) {
        if (item instanceof RowItem) {
            RowItem state = (RowItem) item;
            this.adapter.itemWidth = state.itemWidth;
            this.titleView.setText(state.title);
            this.titleView.setVisibility(View.VISIBLE);
            this.itemView.setEnabled(true);
            // A holder recycled for a different item drops the previous item's list and its
            // pending page request.
            if (this.boundItem != state) {
                this.boundItem = state;
                CallRegistry.cancelAll(this);
                this.dataSet.items = new ArrayList<>();
                this.adapter.notifyDataSetChanged();
            }
            if (state.items != null) {
                // Loads the list only while the data set is empty; on later binds of the same item
                // only the scroll position is restored.
                if (this.dataSet.items.isEmpty()) {
                    this.dataSet.pageSize = state.pageSize;
                    this.dataSet.endOfList = state.endOfList;
                    this.dataSet.pageNumber = state.pageNumber;
                    // A page count of 1 forces end-of-list on both the data set and the item, so no
                    // further pages are requested.
                    if (state.pageCount == 1) {
                        this.dataSet.endOfList = true;
                        state.endOfList = true;
                    }
                    this.dataSet.addItems(state.items);
                    // Requests a page immediately after seeding the list with the existing items.
                    this.adapter.dataSource.requestPage();
                }
                ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(state.scrollPosition, state.scrollOffset);
            }
            // Replaced on every bind, so page results are written into the current item.
            this.adapter.pageListener = new SectionListPageListener(this, state);
            // Removes the previous scroll listener first, so a recycled holder does not keep
            // saving into the old item.
            this.recyclerView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = new SectionScrollListener(this, state);
            this.recyclerView.addOnScrollListener(this.scrollListener);
        }
    }
}
