package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Single-column adapter with one holder type for every item view type.
 */
public final class BannerAdapter extends PagingAdapter<Banner> {

    public BannerActionListener bannerListener;

    public float itemWidthDp;

    public BannerAdapter(PagedCollection<Banner> dataSource) {
        super(dataSource, 1);
    }

    @Override
    public ListItemHolder<Banner> createItemViewHolder(ViewGroup parent, int viewType) {
        // The view type is inflated as a layout id and itemWidthDp is read at creation time, so later
        // changes to itemWidthDp affect only new holders.
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemWidthDp, bannerListener);
    }
}
