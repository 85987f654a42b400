package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaTextView;

/**
 * Binds an ActivePackageItem. Empty text fields are hidden, and the action button label follows
 * purchaseState.
 */
public final class ProductViewHolder extends ListItemHolder<ActivePackageItem> {
    private FenberiaButton actionButton;
    private FenberiaTextView priceView;
    private FenberiaTextView subtitleView;
    private FenberiaTextView titleView;
    View itemView;

    public ProductViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.titleView = (FenberiaTextView) this.itemView.findViewById(R.id.titleTextView);
        this.subtitleView = (FenberiaTextView) this.itemView.findViewById(R.id.packageTextView);
        this.priceView = (FenberiaTextView) this.itemView.findViewById(R.id.priceTextView);
        this.actionButton = (FenberiaButton) this.itemView.findViewById(R.id.actionButton);
    }

    @Override
    public final void bind(ActivePackageItem item) {
        ActivePackageItem state = item;
        if (!TextUtils.isEmpty(state.title)) {
            this.titleView.setText(state.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state.subtitle)) {
            this.subtitleView.setText(state.subtitle);
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state.price)) {
            // Only the price has its digits converted; the title and subtitle are shown as given.
            this.priceView.setText(FormatUtils.toPersianDigits(state.price));
            this.priceView.setVisibility(View.VISIBLE);
        } else {
            this.priceView.setVisibility(View.GONE);
        }
        // Re-enabled on every bind, because a recycled holder may still be disabled from an
        // IN_CART item.
        this.actionButton.setEnabled(true);
        this.actionButton.setClickable(true);
        // Any other state keeps the previous label while the button stays enabled.
        if (state.purchaseState == PurchaseState.ADDABLE) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.add_to_cart));
        } else if (state.purchaseState == PurchaseState.BUYABLE) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.buy));
        } else if (state.purchaseState == PurchaseState.IN_CART) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.in_cart));
            this.actionButton.setEnabled(false);
            this.actionButton.setClickable(false);
        }
        this.actionButton.setOnClickListener(new ProductClickListener(this, state));
    }
}
