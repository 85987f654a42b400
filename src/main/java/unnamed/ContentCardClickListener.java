/*
 * Reports a click on a content card to the holder's card listener, passing the bound item. The
 * listener is read at click time, and a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

final class ContentCardClickListener implements View.OnClickListener {

    final ContentCardHolder holder;
    final ContentCardItem item;

    ContentCardClickListener(ContentCardHolder holder, ContentCardItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.cardListener != null) {
            holder.cardListener.onItemClick(item);
        }
    }
}
