/*
 * Fills a promo card with an item's title, image, total duration as subtitle and producer as
 * footer, then wires a tap through PromoClickListener to serieItemListener. Every view is set or
 * hidden on each bind, so a reused holder keeps nothing from its previous item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds a promo ItemData. Empty text fields are hidden, and the digits in the duration are
 * converted.
 */
public final class PromoViewHolder extends ListItemHolder<ItemData> {
    private TextView footerView;
    /**
     * Read by PromoClickListener at tap time; while it is null, taps on the card do nothing.
     */
    SerieItemListener serieItemListener;
    private FrameLayout container;
    private TextView subtitleView;
    private TextView titleView;
    private ImageView imageView;
    private View itemView;

    /**
     * Child views are looked up once here and reused on every bind.
     */
    public PromoViewHolder(View itemView, SerieItemListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.serieItemListener = listener;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
        this.titleView = (TextView) this.itemView.findViewById(R.id.titleTextView);
        this.subtitleView = (TextView) this.itemView.findViewById(R.id.subtitleTextView);
        this.footerView = (TextView) this.itemView.findViewById(R.id.footerTextView);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.imageView);
    }

    @Override
    public final void bind(ItemData item) {
        // The frame gets a fresh foreground drawable on each bind.
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        if (!TextUtils.isEmpty(item.title)) {
            this.titleView.setText(item.title);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // Uses the landscape placeholder. An empty URL skips the load and shows the placeholder
            // in place of the previous image.
            ImageLoader.loadCroppedImage(this.itemView.getContext(), this.imageView, item.imageUrl, R.drawable.landscape, (int) this.itemView.getResources().getDimension(R.dimen.default_corner_radius));
        } else {
            this.imageView.setImageResource(R.drawable.landscape);
        }
        // A null or empty totalDuration hides the subtitle, since TextUtils.isEmpty treats both
        // alike.
        if (!TextUtils.isEmpty(item.totalDuration)) {
            this.subtitleView.setText(FormatUtils.toPersianDigits(item.totalDuration));
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.subtitleView.setVisibility(View.GONE);
        }
        // The producer name goes to the footer unchanged.
        if (!TextUtils.isEmpty(item.producer)) {
            this.footerView.setText(item.producer);
            this.footerView.setVisibility(View.VISIBLE);
        } else {
            this.footerView.setVisibility(View.GONE);
        }
        // A new listener on each bind makes a tap report the item just bound, not one from an
        // earlier bind.
        itemView.setOnClickListener(new PromoClickListener(this, item));
    }
}
