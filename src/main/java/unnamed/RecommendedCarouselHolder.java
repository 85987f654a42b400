/*
 * Binds a SlideShowItem as a reversed horizontal banner carousel, using one
 * HorizontalBannersSection and one BannerAdapter that the holder owns. When a different item
 * arrives, bind clears the section, then fills it once from the item and restores the scroll
 * position saved in the item. It also installs a CarouselScrollListener that writes the position
 * back when scrolling stops.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import android.support.v7.widget.DefaultItemAnimator;

public final class RecommendedCarouselHolder extends ListItemHolder {
    private View itemView;
    private RecyclerView recyclerView;
    private HorizontalBannersSection section;
    private BannerAdapter adapter;
    /**
     * The field is kept so each bind removes the previous item's scroll listener before adding a
     * new one; otherwise an old listener would keep writing into the earlier item.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Compared by reference with the incoming item to detect a holder recycled for a different
     * item.
     */
    private SlideShowItem boundItem;

    public RecommendedCarouselHolder(View itemView, BannerActionListener bannerActionListener) {
        super(itemView);
        this.itemView = itemView;

        section = new HorizontalBannersSection(new ArrayList<>());

        recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recycler);
        adapter = new BannerAdapter(section);
        adapter.bannerListener = bannerActionListener;

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // The true flag reverses the layout, which is why CarouselScrollListener measures its
        // offset from the right edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new SpacingDecoration((int)
                itemView.getResources().getDimension(R.dimen.default_item_spacing)));
    }

    @Override
    public void bind(Object state) {
        ListItem item = (ListItem) state;

        if (item instanceof SlideShowItem) {
            SlideShowItem slideShow = (SlideShowItem) item;

            // The item width is set on every bind, even when the items are null.
            adapter.itemWidthDp = slideShow.itemWidth;

            // A holder recycled for a different item drops the previous item's banners.
            if (boundItem != slideShow) {
                boundItem = slideShow;
                section.items = new ArrayList<>();
                adapter.notifyDataSetChanged();
            }

            if (slideShow.items != null) {

                // Items are loaded only into an empty section, so later binds of the same item
                // keep its banners.
                if (section.items.isEmpty()) {
                    section.addItems(slideShow.items);
                    adapter.dataSource.requestPage();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This runs on every bind with the pair CarouselScrollListener last saved, for
                // example position 2 and offset 164.
                layoutManager.scrollToPositionWithOffset(slideShow.position, slideShow.offset);
            }

            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = new CarouselScrollListener(this, slideShow);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
