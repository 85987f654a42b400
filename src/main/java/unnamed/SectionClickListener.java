/*
 * Calls the section holder's partsAction.onOpenSerieParts on a tap, reading the field at tap time;
 * a null value ignores the tap.
 */
package unnamed;

import android.view.View;

final class SectionClickListener implements View.OnClickListener {
    final SectionViewHolder owner;

    SectionClickListener(SectionViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.partsAction != null) {
            this.owner.partsAction.onOpenSerieParts();
        }
    }
}
