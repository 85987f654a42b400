/*
 * Binds a SeriesRowItem as a titled row holding a reversed horizontal, paged list of content. The
 * holder owns one HomeContentSeriesSection and one HorizontalContentAdapter for its whole life.
 * Bind swaps in the item's items and paging state, restores the scroll position stored in the
 * item, and wires new click, paging and scroll listeners that point at the current item.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import android.support.v7.widget.DefaultItemAnimator;

public final class ContentSeriesHolder extends ListItemHolder {

    /**
     * The same listener is also handed to the adapter, so clicks inside the row reach it too.
     */
    HomeActionsListener homeActionsListener;
    private View itemView;
    private FrameLayout foregroundLayout;
    private TextView titleView;
    private RecyclerView recyclerView;
    private HomeContentSeriesSection section;
    private HorizontalContentAdapter itemAdapter;
    /**
     * The field is kept so the next bind can remove this listener before adding its replacement;
     * otherwise listeners for earlier items would pile up on the recycler view.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Holds the item last bound, compared by reference to tell a new item from a rebind of the
     * same one.
     */
    private SeriesRowItem boundItem;

    public ContentSeriesHolder(View itemView, HomeActionsListener listener) {
        super(itemView);
        this.homeActionsListener = listener;
        this.itemView = itemView;

        foregroundLayout = (FrameLayout) this.itemView.findViewById(R.id.item_frame);
        titleView = (TextView) this.itemView.findViewById(R.id.title);

        // The section starts empty, and the adapter built below reads from this same object, so
        // bind changes what the row shows by changing the section.
        section = new HomeContentSeriesSection(new ArrayList<>(), this, 3, 0);

        recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recyclerView);
        itemAdapter = new HorizontalContentAdapter(section);
        itemAdapter.homeActionsListener = listener;

        recyclerView.setAdapter(itemAdapter);
        recyclerView.setHasFixedSize(true);
        // The true flag reverses the layout, so position 0 sits at the right end of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, this row does not pass its scrolls on to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new SpacingDecoration((int)
                itemView.getResources().getDimension(R.dimen.default_item_spacing)));
    }

    @Override
    public void bind(Object state) {
        ListItem item = (ListItem) state;

        if (item instanceof SeriesRowItem) {
            SeriesRowItem match = (SeriesRowItem) item;

            foregroundLayout.setForeground(ForegroundDrawables.create(foregroundLayout.getContext()));
            itemAdapter.itemWidth = match.itemWidth;

            titleView.setText(match.title);
            titleView.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);

            // A holder recycled for a different item drops the previous item's list and its
            // pending page request.
            if (boundItem != match) {
                boundItem = match;
                CallRegistry.cancelAll(this);
                section.items = new ArrayList<>();
                itemAdapter.notifyDataSetChanged();
            }

            if (match.items != null) {

                // Paging state is copied only into an empty section, so later binds of the same
                // item keep its loaded pages.
                if (section.items.isEmpty()) {
                    section.categoryCode = match.clickUrl;
                    section.pageSize = match.pageSize;
                    section.endOfList = match.endOfList;
                    section.pageNumber = match.pageNumber;

                    // A page count of 1 marks the list as complete on both the section and the item,
                    // so no more pages load.
                    if (match.pageCount == 1) {
                        section.endOfList = true;
                        match.endOfList = true;
                    }

                    section.addItems(match.items);
                    // requestPage runs only on this first fill, not on later rebinds of the same
                    // item.
                    itemAdapter.dataSource.requestPage();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This runs on every bind, including rebinds, so the row returns to the position
                // saved in the item.
                layoutManager.scrollToPositionWithOffset(match.scrollPosition, match.scrollOffset);
            }

            // The paging, click and scroll listeners are rebuilt on each bind so that each one
            // refers to the item bound now.
            itemAdapter.pageListener = new PagedDataCallback(this, match);
            SeriesClickListener clickListener = new SeriesClickListener(this, match);
            foregroundLayout.setOnClickListener(clickListener);

            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = new ScrollPositionListener(this, match);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
