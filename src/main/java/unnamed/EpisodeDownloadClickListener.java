package unnamed;

import android.view.View;

/**
 * Sends the serie's purchase keyword through onPurchaseRequested when the action button is clicked.
 */
final class EpisodeDownloadClickListener implements View.OnClickListener {

    final EpisodeHolder holder;
    final ProductItem item;

    EpisodeDownloadClickListener(EpisodeHolder holder, ProductItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other listeners, this one does not null-check actionsListener.
        holder.actionsListener.onPurchaseRequested(item.purchaseKeyword);
    }
}
