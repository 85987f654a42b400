/*
 * Adapter for tab content in the given number of columns that maps card, action, media and
 * vertical content layouts to holders. Action and media rows share one ActionItemListener.
 * Vertical content, the default layout of ItemData, gets a PromoViewHolder with the series item
 * listener. Listeners are read at holder creation, and other types yield null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class TabAdapter extends PagingAdapter<ListItem> {

    public ActionItemListener itemListener;
    public SerieItemListener serieItemListener;
    public ActionListener actionListener;

    public TabAdapter(PagedCollection<ListItem> dataSource, final int columns) {
        super(dataSource, columns);
    }


    @Override
    public ListItemHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder holder = null;

        if (viewType == R.layout.item_card_alt) {
            holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), actionListener);
        }

        if (viewType == R.layout.item_action) {
            holder = new ActionItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        }

        if (viewType == R.layout.item_media) {
            holder = new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), itemListener);
        }

         if (viewType == Orientation.VERTICAL.value) {
            holder = new PromoViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), serieItemListener);
        }

        return holder;
    }
}
