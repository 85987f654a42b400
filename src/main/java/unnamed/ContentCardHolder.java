/*
 * Binds a ContentCardItem to a card view. Each optional text is shown only when non-empty and
 * hidden otherwise, and the image is loaded cropped or replaced with a placeholder. The status
 * string chooses between a bookmark icon and a progress bar. Clicks on the card and on the
 * bookmark area go to ContentCardClickListener and ContentCardRemoveClickListener, which both read
 * the shared cardListener field at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContentCardHolder extends ListItemHolder {
    private View itemView;
    /**
     * Both click listeners read this field when clicked, so it may be null; clicks are then
     * ignored.
     */
    ContentCardListener cardListener;
    private FrameLayout foregroundLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    private ImageView imageView;
    private ImageView bookmarkIcon;
    private ProgressBar progressBar;
    private RelativeLayout clickArea;

    public ContentCardHolder(View itemView, ContentCardListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.cardListener = listener;

        // Each view is looked up once here and reused by every bind call.
        foregroundLayout = (FrameLayout) this.itemView.findViewById(R.id.item_foreground);
        titleView = (TextView) this.itemView.findViewById(R.id.title);
        subtitleView = (TextView) this.itemView.findViewById(R.id.subtitle);
        detailView = (TextView) this.itemView.findViewById(R.id.detail);
        imageView = (ImageView) this.itemView.findViewById(R.id.image);
        bookmarkIcon = (ImageView) this.itemView.findViewById(R.id.remove);
        clickArea = (RelativeLayout) this.itemView.findViewById(R.id.bookmark_area);
        progressBar = (ProgressBar) this.itemView.findViewById(R.id.loading);
    }

    @Override
    public void bind(Object state) {

        final ContentCardItem item = (ContentCardItem) state;
        foregroundLayout.setForeground(ForegroundDrawables.create(foregroundLayout.getContext()));
        if (!TextUtils.isEmpty(item.title)) {
            titleView.setText(item.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // An empty URL shows the placeholder, so a recycled view drops the previous card's image.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // The cropped width comes from the thumb_default_width dimension, which getDimension
            // returns in pixels as a float, truncated here to an int.
            ImageLoader.loadCroppedImage(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.place_episodes, (int) itemView.getResources().getDimension(R.dimen.thumb_default_width));
        } else {
            imageView.setImageResource(R.drawable.place_episodes);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            // The subtitle's digits are converted to Persian before display, while the title and
            // footer are shown as given.
            subtitleView.setText(FormatUtils.toPersianDigits(item.subtitle));
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.footer)) {
            detailView.setText(item.footer);
            detailView.setVisibility(View.VISIBLE);
        } else {
            detailView.setVisibility(View.GONE);
        }

        // A new listener is made on each bind, so a click reports the item bound now rather than
        // one from an earlier bind.
        itemView.setOnClickListener(new ContentCardClickListener(this, item));

        // A status of "bookmarked" shows the bookmark icon and hides the spinner, and
        // "in_progress" does the reverse.
        if (item.status.equals("bookmarked")) {
            bookmarkIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else if (item.status.equals("in_progress")) {
            bookmarkIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // A click on this area asks the listener to remove the bookmark.
        clickArea.setOnClickListener(new ContentCardRemoveClickListener(this, item));
    }

}
