/*
 * Caches the four child views of one grid row, so ItemGridAdapter.getView finds them once per
 * inflated view and afterwards reads them back from the view's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holder class for caching item views
 */
final class GridItemViewHolder {
    public ImageView icon;
    public TextView title;
    public View divider;
    public RelativeLayout container;
    final ItemGridAdapter adapter;

    GridItemViewHolder(ItemGridAdapter adapter) {
        this.adapter =adapter;
    }
}
