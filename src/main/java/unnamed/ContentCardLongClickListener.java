package unnamed;

import android.view.View;

/**
 * A plain click that calls the listener's long-click method.
 */
final class ContentCardLongClickListener implements View.OnClickListener {

    final ContentCardHolder holder;
    final BannerItem item;

    ContentCardLongClickListener(ContentCardHolder holder, BannerItem item) {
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
