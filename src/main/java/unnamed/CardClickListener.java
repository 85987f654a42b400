package unnamed;

import android.view.View;

/**
 * Passes the bound ContentCardItem to actionListener, which is read at tap time; a null listener
 * ignores the tap.
 */
final class CardClickListener implements View.OnClickListener {
    final CardViewHolder owner;
    final ContentCardItem item;

    CardClickListener(CardViewHolder owner, ContentCardItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onItemClick(this.item);
        }
    }
}
