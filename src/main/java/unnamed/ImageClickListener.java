package unnamed;

import android.view.View;

/**
 * Calls onOpenComments if bannerListener is set when the tap happens.
 */
final class ImageClickListener implements View.OnClickListener {
    final ImageViewHolder owner;

    ImageClickListener(ImageViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.bannerListener != null) {
            this.owner.bannerListener.onOpenComments();
        }
    }
}
