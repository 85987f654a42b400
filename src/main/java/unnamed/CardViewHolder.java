package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds a ContentCardItem card. Each text view is hidden when its string is empty, so a recycled holder
 * never shows a previous item's text.
 */
public final class CardViewHolder extends ListItemHolder<ContentCardItem> {
    private TextView footerView;
    ActionListener actionListener;
    private FrameLayout container;
    private TextView subtitleView;
    private TextView titleView;
    private ImageView badgeView;
    private ImageView imageView;
    private View itemView;

    public CardViewHolder(View itemView, ActionListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.actionListener = listener;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
        this.titleView = (TextView) this.itemView.findViewById(R.id.titleTextView);
        this.subtitleView = (TextView) this.itemView.findViewById(R.id.subtitleTextView);
        this.footerView = (TextView) this.itemView.findViewById(R.id.footerTextView);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.imageView);
        this.badgeView = (ImageView) this.itemView.findViewById(R.id.badgeImageView);
    }

    @Override
    public final void bind(ContentCardItem item) {
        // A new foreground drawable is created on every bind, rather than sharing one drawable
        // between cards.
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        if (!TextUtils.isEmpty(item.title)) {
            titleView.setText(item.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // An empty image URL skips loading and shows the placeholder instead of the previous
            // item's image.
            ImageLoader.loadCroppedImage(this.itemView.getContext(), imageView, item.imageUrl, R.drawable.placeholder, (int) this.itemView.getResources().getDimension(R.dimen.default_corner_radius));
        } else {
            imageView.setImageResource(R.drawable.placeholder);
        }
        if (!TextUtils.isEmpty(item.subtitle)) {
            // The subtitle's digits are converted before display; the title and footer are shown
            // as given.
            subtitleView.setText(FormatUtils.toPersianDigits(item.subtitle));
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.footer)) {
            footerView.setText(item.footer);
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
        // The badge marks an item not yet purchased, and it is reset on every bind.
        if (item.isPurchased) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
        }
        // A new listener captures this item, so a tap always reports the item bound most recently.
        itemView.setOnClickListener(new CardClickListener(this, item));
    }
}
