/*
 * Adapter for a paged list of active package items in the given number of grid columns; only the
 * active package layout gets a holder, and any other item view type yields null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ActivePackageAdapter extends PagingAdapter<ActivePackageItem> {

    public ActivePackageAdapter(PagedCollection<ActivePackageItem> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<ActivePackageItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<ActivePackageItem> holder = null;

        if (viewType == R.layout.item_active_package) {
            holder = new ActivePackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        return holder;
    }
}
