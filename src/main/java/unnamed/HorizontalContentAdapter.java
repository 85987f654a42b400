/*
 * Single-column adapter for item data in the horizontal content layout, which builds a
 * ProductHolder from the current itemWidth and home actions listener. Both fields are read only at
 * holder creation, and other view types yield null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class HorizontalContentAdapter extends PagingAdapter<ItemData> {

    public HomeActionsListener homeActionsListener;

    public float itemWidth;

        public HorizontalContentAdapter(PagedCollection<ItemData> dataSource) {
            super(dataSource, 1);
        }


        @Override
        public ListItemHolder<ItemData> createItemViewHolder(ViewGroup parent, int viewType) {
            ListItemHolder<ItemData> holder = null;

            if(viewType == Orientation.HORIZONTAL.value) {
                holder = new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemWidth, homeActionsListener);
            }
            return holder;
        }

}
