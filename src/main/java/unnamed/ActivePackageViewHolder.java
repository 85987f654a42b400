/*
 * Binds an ActivePackageItem to a row of title, subtitle, price and an action button. Each text
 * view is filled and shown for a non-empty string and hidden otherwise, so a recycled row shows
 * nothing of its previous item. The button's label and enabled state follow the item's purchase
 * state, and its taps go through ActivePackageClickListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaTextView;

public final class ActivePackageViewHolder extends ListItemHolder<ActivePackageItem> {
    private FenberiaButton actionButton;
    private FenberiaTextView priceView;
    private FenberiaTextView subtitleView;
    private FenberiaTextView titleView;
    View itemView;

    public ActivePackageViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.titleView = (FenberiaTextView) this.itemView.findViewById(R.id.titleTextView);
        this.subtitleView = (FenberiaTextView) this.itemView.findViewById(R.id.packageTextView);
        this.priceView = (FenberiaTextView) this.itemView.findViewById(R.id.priceTextView);
        this.actionButton = (FenberiaButton) this.itemView.findViewById(R.id.actionButton);
    }

    @Override
    public final void bind(ActivePackageItem item) {
        if (!TextUtils.isEmpty(item.title)) {
            this.titleView.setText(item.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.subtitle)) {
            this.subtitleView.setText(item.subtitle);
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.price)) {
            // Only the price goes through toPersianDigits; the title and subtitle are shown as
            // given.
            this.priceView.setText(FormatUtils.toPersianDigits(item.price));
            this.priceView.setVisibility(View.VISIBLE);
        } else {
            this.priceView.setVisibility(View.GONE);
        }
        // The button is re-enabled before the state check because the IN_CART branch disables it,
        // and a recycled row would otherwise keep it disabled for an addable or buyable item.
        this.actionButton.setEnabled(true);
        this.actionButton.setClickable(true);
        // Any other state leaves the previous label in place with the button enabled.
        if (item.purchaseState == PurchaseState.ADDABLE) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.add_to_cart));
        } else if (item.purchaseState == PurchaseState.BUYABLE) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.buy));
        } else if (item.purchaseState == PurchaseState.IN_CART) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.in_cart));
            this.actionButton.setEnabled(false);
            this.actionButton.setClickable(false);
        }
        // A new listener on each bind makes the tap report the item just bound.
        this.actionButton.setOnClickListener(new ActivePackageClickListener(this, item));
    }
}
