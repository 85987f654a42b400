/*
 * Holder whose bind does nothing, so the inflated layout is shown as is for any item.
 */
package unnamed;

import android.view.View;

public final class DividerViewHolder extends ListItemHolder<ListItem> {
    public DividerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ListItem item) {
    }
}
