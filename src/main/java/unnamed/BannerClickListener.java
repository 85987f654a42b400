/*
 * Reports a banner tap to the owner's bannerActionListener, if set, passing the banner found at
 * the captured position in the adapter's items as they are at tap time.
 */
package unnamed;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.owner.bannerActionListener != null) {
            this.adapter.owner.bannerActionListener.onBannerClicked(this.adapter.items.get(this.position));
        }
    }
}
