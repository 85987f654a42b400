/*
 * Holder with an empty bind; the row keeps its inflated layout whatever item is bound.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder extends ListItemHolder<ListItem> {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ListItem item) {
    }
}
