/*
 * Adapter for item data in the given number of columns. Only the vertical content layout, the
 * default for ItemData, gets a holder: a PromoViewHolder with the series item listener read at
 * creation. Other view types yield null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class VerticalSerieAdapter extends PagingAdapter<ItemData> {

    public SerieItemListener serieItemListener;

    public VerticalSerieAdapter(PagedCollection<ItemData> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<ItemData> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<ItemData> holder = null;

        if (viewType == Orientation.VERTICAL.value) {
            holder = new PromoViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), serieItemListener);
        }

        return holder;
    }
}
