/*
 * Binds a FeaturedItemData service card with title, image, duration, producer and an action
 * button, hiding each text view whose string is empty. Two listeners are made per bind: the card
 * body reports through ServiceClickListener and the button through ServiceActionClickListener, and
 * both read serviceListener at tap time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.fenberia.views.FenberiaButton;

public final class ServiceViewHolder extends ListItemHolder<FeaturedItemData> {
    private FenberiaButton actionButton;
    private FrameLayout container;
    private TextView footerView;
    /**
     * Shared by both click listeners; while it is null, taps on the card and the button do
     * nothing.
     */
    ServiceListener serviceListener;
    private TextView subtitleView;
    private TextView titleView;
    private ImageView imageView;
    private View itemView;

    public ServiceViewHolder(View itemView, ServiceListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.serviceListener = listener;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
        this.titleView = (TextView) this.itemView.findViewById(R.id.titleTextView);
        this.subtitleView = (TextView) this.itemView.findViewById(R.id.subtitleTextView);
        this.footerView = (TextView) this.itemView.findViewById(R.id.footerTextView);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.imageView);
        this.actionButton = (FenberiaButton) this.itemView.findViewById(R.id.buyButton);
    }

    @Override
    public final void bind(FeaturedItemData item) {
        // The frame gets a fresh foreground drawable on every bind.
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        if (!TextUtils.isEmpty(item.title)) {
            this.titleView.setText(item.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // Loads with the landscape placeholder and a corner radius from default_corner_radius,
            // truncated to whole pixels.
            ImageLoader.loadCroppedImage(this.itemView.getContext(), this.imageView, item.imageUrl, R.drawable.landscape, (int) this.itemView.getResources().getDimension(R.dimen.default_corner_radius));
        }
        if (!TextUtils.isEmpty(item.totalDuration)) {
            // The duration digits are converted; the title and producer are left as given.
            this.subtitleView.setText(FormatUtils.toPersianDigits(item.totalDuration));
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }
        // The producer is shown as given in the footer.
        if (!TextUtils.isEmpty(item.producer)) {
            this.footerView.setText(item.producer);
            this.footerView.setVisibility(View.VISIBLE);
        } else {
            this.footerView.setVisibility(View.GONE);
        }
        // The button is re-enabled first because the IN_CART branch disables it, and a recycled
        // card would otherwise stay disabled for an addable or buyable item.
        this.actionButton.setEnabled(true);
        this.actionButton.setClickable(true);
        if (item.purchaseState == PurchaseState.ADDABLE) {
            // Addable services get their own add_service_to_cart label.
            this.actionButton.setText(this.itemView.getResources().getString(R.string.add_service_to_cart));
        } else if (item.purchaseState == PurchaseState.BUYABLE) {
            this.actionButton.setText(this.itemView.getResources().getString(R.string.buy));
        } else if (item.purchaseState == PurchaseState.IN_CART) {
            // A disabled button receives no clicks, so ServiceActionClickListener never sees an
            // IN_CART tap from it.
            this.actionButton.setText(this.itemView.getResources().getString(R.string.in_cart));
            this.actionButton.setEnabled(false);
            this.actionButton.setClickable(false);
        }
        // Both listeners are rebuilt on each bind so taps report the item just bound.
        this.itemView.setOnClickListener(new ServiceClickListener(this, item));
        this.actionButton.setOnClickListener(new ServiceActionClickListener(this, item));
    }
}
