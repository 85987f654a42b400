/*
 * Forwards a banner click to the holder's itemListener, which is read when the click happens; if
 * it is null, nothing happens.
 */
package unnamed;

import android.view.View;

final class BannerHolderClickListener implements View.OnClickListener {

    final BannerHolder owner;
    final Banner item;

    BannerHolderClickListener(BannerHolder owner, Banner item) {
        this.owner = owner;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        if (null != owner.itemListener) {
            owner.itemListener.onBannerClicked(item);
        }
    }
}
