/*
 * Adapter for content card items in the given number of columns. The alternate card layout gets a
 * CardViewHolder with the action listener as it stands at creation, and other view types yield
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SlideAdapter extends PagingAdapter<ContentCardItem> {

    public ActionListener actionListener;

    public SlideAdapter(PagedCollection<ContentCardItem> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<ContentCardItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder<ContentCardItem> holder = null;

        if (viewType == R.layout.item_card_alt) {
            holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), actionListener);
        }

        return holder;
    }
}
