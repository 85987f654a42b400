/*
 * Passes the FeaturedItemData captured at bind to serviceListener.onServiceClick when the card
 * body is tapped; a null listener at tap time ignores the tap.
 */
package unnamed;

import android.view.View;

final class ServiceClickListener implements View.OnClickListener {
    final ServiceViewHolder owner;
    final FeaturedItemData item;

    ServiceClickListener(ServiceViewHolder owner, FeaturedItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.serviceListener != null) {
            this.owner.serviceListener.onServiceClick(this.item);
        }
    }
}
