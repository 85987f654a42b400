/*
 * Single-column adapter for a list that mixes content series rows, two kinds of banner carousel
 * and section lists. Each layout gets its own holder with the listener field it needs, and fields
 * are read at holder creation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SlideShowAdapter extends PagingAdapter<ListItem> {

    public BannerActionListener bannerActionListener;
    public HomeActionsListener homeActionsListener;
    public HomeFragmentCallback homeFragmentCallback;

    public SlideShowAdapter(PagedCollection<ListItem> dataSource) {
        super(dataSource, 1);
    }

    @Override
    public ListItemHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<ListItem> holder = null;

        // ItemDataWithId and SeriesRowItem both report this card layout.
        if (viewType == R.layout.item_card) {
            holder = new ContentSeriesHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), homeActionsListener);
        }

        if (viewType == R.layout.item_banner_card) {
            // SlideShowItem reports this layout for any type other than a case-insensitive match
            // of SlideShow.
            holder = new RecommendedCarouselHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), bannerActionListener);
        }

        // RowItem reports the section list layout.
        if (viewType == R.layout.item_section_list) {
            holder = new SectionListViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), homeFragmentCallback);
        }

        // Both banner layouts share the banner action listener; which one is used depends on the
        // item's type.
        if (viewType == R.layout.item_banner_card_alt) {
            holder = new BannerSliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), bannerActionListener);
        }


        return holder;
    }

}
