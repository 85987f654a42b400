/*
 * Holds the icon, title, divider and container views of one list row, so ItemListAdapter.getView
 * looks them up once per inflated view and reuses them from the view's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holder class for caching item views.
 */
final class ItemViewHolder {
    public ImageView icon;
    public TextView title;
    public View divider;
    public RelativeLayout container;
    final ItemListAdapter adapter;

    ItemViewHolder(ItemListAdapter adapter) {
        this.adapter =adapter;
    }
}
