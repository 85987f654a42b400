/*
 * Forwards a tap on a package row's action button to the holder's listener with the item captured
 * at bind; a null listener at tap time drops the tap.
 */
package unnamed;

import android.view.View;

final class ActivePackageClickListener implements View.OnClickListener {
    final ActivePackageViewHolder owner;
    final ActivePackageItem item;

    ActivePackageClickListener(ActivePackageViewHolder owner, ActivePackageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onItemSelected(this.item);
        }
    }
}
