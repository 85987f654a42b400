/*
 * Adapter for paged comment items in the given number of grid columns; the info layout gets an
 * InfoHolder, and any other item view type yields null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CommentAdapter extends PagingAdapter<CommentItem> {


    public CommentAdapter(PagedCollection<CommentItem> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<CommentItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<CommentItem> holder = null;

        if (viewType == R.layout.item_info) {
            holder = new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        return holder;
    }
}
