package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Single-column adapter; every item view type gets an image holder.
 */
public final class ProducerAdapter extends PagingAdapter<ProducerItem> {

    public HomeFragmentCallback homeFragmentCallback;

    /**
     * Read only when a holder is created, so holders made before a change keep the old width.
     */
    public float itemWidth;

        public ProducerAdapter(PagedCollection<ProducerItem> dataSource) {
            // One column, matching the single-column layout.
            super(dataSource, 1);
        }


        @Override
        public ListItemHolder<ProducerItem> createItemViewHolder(ViewGroup parent, int viewType) {
            ListItemHolder<ProducerItem> holder;

            // The view type is inflated directly as a layout id, and itemWidth is read only at
            // creation.
            holder = new ImageItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemWidth);

            return holder;
        }


}
