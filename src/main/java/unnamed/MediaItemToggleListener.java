/*
 * Toggles a section's selection on click. It reports onItemDeselected or onItemSelected, swaps the
 * icon and flips item.selected. Nothing happens when there is no listener or when the section has
 * no child items, for example a null or empty items list.
 */
package unnamed;

import android.view.View;

final class MediaItemToggleListener implements View.OnClickListener {

    final MediaItemHolder holder;
    final ItemSection item;

    MediaItemToggleListener(MediaItemHolder holder, ItemSection item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.selectionListener != null && item.items != null && item.items.size() > 0) {
            if (item.selected) {
                holder.selectionListener.onItemDeselected(item);
                holder.toggleIcon.setImageResource(R.drawable.ic_toggle_plus);
                item.selected = false;
            } else {
                holder.selectionListener.onItemSelected(item);
                holder.toggleIcon.setImageResource(R.drawable.ic_toggle_minus);
                item.selected = true;
            }
        }
    }
}
