/*
 * Holder that ignores the bound item; its row shows only the layout it was inflated with.
 */
package unnamed;

import android.view.View;

public final class SpaceViewHolder extends ListItemHolder<ListItem> {
    public SpaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ListItem item) {
    }
}
