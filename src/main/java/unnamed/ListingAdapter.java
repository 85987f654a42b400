/*
 * Adapter for mixed list items in the given number of columns that gives the action and media
 * layouts their own holders sharing one ActionItemListener. The listener is read at holder
 * creation, and other view types yield null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ListingAdapter extends PagingAdapter<ListItem> {

    public ActionItemListener itemListener;

    public ListingAdapter(PagedCollection<ListItem> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<ListItem> holder = null;

        if (viewType == R.layout.item_action) {
            holder = new ActionItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        }

        // ItemSection entries report this media layout.
        if (viewType == R.layout.item_media) {
            holder = new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        }

        return holder;
    }
}
