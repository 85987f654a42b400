/*
 * Handles taps on a service card's action button. Only a BUYABLE item reaches
 * serviceListener.onBuyClick; other states and a null listener leave the tap without effect. The
 * state is read from the captured item when the tap happens.
 */
package unnamed;

import android.view.View;

final class ServiceActionClickListener implements View.OnClickListener {
    final ServiceViewHolder owner;
    final FeaturedItemData item;

    ServiceActionClickListener(ServiceViewHolder owner, FeaturedItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.serviceListener != null) {
            if (this.item.purchaseState == PurchaseState.ADDABLE) {
                // no action is taken for this state
            } else if (this.item.purchaseState == PurchaseState.BUYABLE) {
                this.owner.serviceListener.onBuyClick(this.item);
            }
        }
    }
}
