package unnamed;

import android.view.View;

/**
 * A click that asks the listener to remove the card's bookmark.
 */
final class ContentCardRemoveClickListener implements View.OnClickListener {

    final ContentCardHolder holder;
    /**
     * The item is fixed when the listener is made, so a rebound card needs a new listener.
     */
    final ContentCardItem item;

    ContentCardRemoveClickListener(ContentCardHolder holder, ContentCardItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Read at click time; with no listener the click is ignored.
        if (holder.cardListener != null) {
            holder.cardListener.onRemoveRequest(item);
        }
    }
}
