/*
 * Keeps the expand icon, the item's expanded flag and the actions listener in step with an
 * episode's panel. Opening shows the up arrow and records true; closing shows the plus icon and
 * records false. EpisodeHolder.bind reapplies the stored flag to the panel.
 */
package unnamed;

final class EpisodeExpandListener implements PanelStateListener {

    final EpisodeHolder holder;
    final ProductItem item;

    EpisodeExpandListener(EpisodeHolder holder, ProductItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onOpened() {
        holder.expandIcon.setImageResource(R.drawable.ic_arrow_top_outline_18dp);
        item.expanded = true;
        if (holder.actionsListener != null) {
            holder.actionsListener.onExpandedChanged(true);
        }
    }

    @Override
    public void onClosed() {
        holder.expandIcon.setImageResource(R.drawable.ic_toggle_plus);
        item.expanded = false;
        if (holder.actionsListener != null) {
            holder.actionsListener.onExpandedChanged(false);
        }
    }
}
