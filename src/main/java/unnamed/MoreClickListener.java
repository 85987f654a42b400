package unnamed;

import android.view.View;

/**
 * Click on the row frame that forwards a "more" request to the holder's listener.
 */
final class MoreClickListener implements android.view.View.OnClickListener {

    final HorizontalListHolder owner;

    MoreClickListener(HorizontalListHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
            if (null != owner.itemListener) {
                // Both arguments are always null here.
                owner.itemListener.onMoreClicked(null, null);
            }
        }
}
