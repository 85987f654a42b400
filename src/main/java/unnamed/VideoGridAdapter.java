/*
 * Paging grid adapter for content cards. Only the card_content view type is inflated, and the
 * layout resource id itself serves as the view type; any other type yields null. Each holder
 * receives the clickListener value current at creation, so the listener must be set before any
 * holders are created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;

public final class VideoGridAdapter extends PagingAdapter<ContentCardItem> {
    public ContentCardListener clickListener;

    public VideoGridAdapter(PagedCollection<ContentCardItem> collection, int columns) {
        super(collection, columns);
    }

    @Override
    public final ListItemHolder<ContentCardItem> createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == R.layout.card_content) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ContentCardHolder(view, clickListener);
        }

        return null;
    }

}
