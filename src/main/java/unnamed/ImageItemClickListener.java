/*
 * Sends the ProducerItem captured at bind to the image holder's listener when the tile is tapped;
 * a null listener at tap time ignores the tap.
 */
package unnamed;

import android.view.View;

final class ImageItemClickListener implements View.OnClickListener {
    final ImageItemViewHolder owner;
    final ProducerItem item;

    ImageItemClickListener(ImageItemViewHolder owner, ProducerItem item) {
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
