/*
 * Single-column adapter that maps four item layouts to holders, giving each the listener field
 * that matches it: cards, services, and two category rows. Listener fields are read only when a
 * holder is created, so a listener set later reaches only holders created after that. Any other
 * layout yields null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class GalleryAdapter extends PagingAdapter<ListItem> {

    public ActionListener actionListener;
    public ServiceListener serviceListener;
    public CategoryListener contentsShowAllListener;
    public CategoryListener seriesShowAllListener;

    public GalleryAdapter(PagedCollection<ListItem> dataSource) {
        super(dataSource, 1);
    }

    @Override
    public ListItemHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {

        ListItemHolder holder = null;

        if (viewType == R.layout.item_card_alt) {
            holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), actionListener);
        }

        if(viewType == R.layout.item_service) {
            holder = new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), serviceListener);
        }

        // Close and button rows both use CategoryViewHolder and differ only in which show-all
        // listener they get.
        if(viewType == R.layout.item_close) {
            holder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), contentsShowAllListener);
        }

        if(viewType == R.layout.item_button) {
            holder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), seriesShowAllListener);
        }

        return holder;
    }

}
