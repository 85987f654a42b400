package unnamed;

import android.view.View;

/**
 * Passes the bound item to serieItemListener's onItemClick; a null listener drops the tap.
 */
final class PromoClickListener implements View.OnClickListener {
    final PromoViewHolder owner;
    final ItemData item;

    PromoClickListener(PromoViewHolder owner, ItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.serieItemListener != null) {
            this.owner.serieItemListener.onItemClick(this.item);
        }
    }
}
