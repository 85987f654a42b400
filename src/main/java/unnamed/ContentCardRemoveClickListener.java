package unnamed;

import android.view.View;

/**
 * A click that asks the listener to remove the card's bookmark.
 */
final class ContentCardRemoveClickListener implements View.OnClickListener {

    final ContentCardHolder holder;
    final BannerItem item;

    ContentCardRemoveClickListener(ContentCardHolder holder, BannerItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.cardListener != null) {
            holder.cardListener.onRemoveRequest(item);
        }
    }
}
