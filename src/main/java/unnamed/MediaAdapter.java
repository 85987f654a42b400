package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapter for featured items in a grid of the given column count.
 */
public final class MediaAdapter extends PagingAdapter<FeaturedItemData> {

    /**
     * Set by the list fragment after construction; each holder gets it for its card and button taps.
     */
    public ServiceListener serviceListener;

        public MediaAdapter(PagedCollection<FeaturedItemData> dataSource, final int columns) {
            super(dataSource, columns);
        }

        @Override
        public ListItemHolder<FeaturedItemData> createItemViewHolder(ViewGroup parent, int viewType) {
            ListItemHolder<FeaturedItemData> holder = null;

            if(viewType == R.layout.item_service) {
                holder = new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), serviceListener);
            }
            return holder;
        }

}
