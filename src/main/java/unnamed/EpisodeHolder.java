/*
 * Binds a ProductItem to an expandable episode row. Each optional text is shown when present and
 * hidden otherwise, and the purchase area appears only for items that can be bought. The bookmark
 * icon is swapped for a progress bar while bookmarkManager reports a request. Small listener
 * objects made on each bind route purchase, share, bookmark and expand events to actionsListener.
 * The expanded flag, which EpisodeExpandListener writes into the item, is applied to the panel at
 * the end of bind, and the constructor's inject call must have run before any bind.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.fenberia.views.ExpandablePanel;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaTextView;

public final class EpisodeHolder extends ListItemHolder {

    /**
     * This field is filled by EpisodeHolderMembersInjector; bind reads requestState from it and fails on
     * null.
     */
    public BookmarkManager bookmarkManager;
    /**
     * This single listener receives every episode action; the click and expand listeners read it
     * when their events fire.
     */
    ContentActionsListener actionsListener;
    private View itemView;
    private FenberiaTextView titleView;
    private FenberiaTextView subtitleView;
    private FenberiaTextView durationView;
    private FenberiaTextView priceView;
    private FenberiaTextView sizeView;
    private FenberiaTextView dateView;
    private FenberiaButton actionButton;
    private RelativeLayout actionLayout;
    private ImageView shareIcon;
    private ImageView favoriteIcon;
    private ExpandablePanel expandablePanel;
    /**
     * The field is package-visible so EpisodeExpandListener can change the icon when the panel
     * opens or closes.
     */
    ImageView expandIcon;
    private ProgressBar progressBar;

    public EpisodeHolder(View itemView, ContentActionsListener listener) {
        super(itemView);
        this.actionsListener = listener;
        this.itemView = itemView;

        titleView = (FenberiaTextView) itemView.findViewById(R.id.episode_title);
        subtitleView = (FenberiaTextView) itemView.findViewById(R.id.episode_subtitle);
        durationView = (FenberiaTextView) itemView.findViewById(R.id.duration);
        priceView = (FenberiaTextView) itemView.findViewById(R.id.price);
        sizeView = (FenberiaTextView) itemView.findViewById(R.id.size);
        dateView = (FenberiaTextView) itemView.findViewById(R.id.date);
        actionLayout = (RelativeLayout) itemView.findViewById(R.id.downloads_anchor_area);
        actionButton = (FenberiaButton) itemView.findViewById(R.id.download);
        shareIcon = (ImageView) itemView.findViewById(R.id.share);
        favoriteIcon = (ImageView) itemView.findViewById(R.id.bookmark);
        expandIcon = (ImageView) itemView.findViewById(R.id.expand);
        expandablePanel = (ExpandablePanel) itemView.findViewById(R.id.collapsing_header);
        progressBar = (ProgressBar) itemView.findViewById(R.id.loading);
        // Injection runs last, after all views are found, and bind relies on it having set
        // bookmarkManager.
        getServices().inject(this);
    }

    @Override
    public void bind(Object state) {
        ProductItem item = (ProductItem) state;

        if (TextUtils.isEmpty(item.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(item.title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.description)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(item.description);
            subtitleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.duration)) {
            durationView.setVisibility(View.GONE);
        } else {
            durationView.setText(item.duration);
            durationView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.price)) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setText(item.price);
            priceView.setVisibility(View.VISIBLE);
        }

        // partsCount is checked for null, not emptiness, and shown in Persian digits.
        if (item.partsCount == null) {
            sizeView.setVisibility(View.GONE);
        } else {
            sizeView.setText(String.format(itemView.getResources().getString(R.string.done), FormatUtils.toPersianDigits(String.valueOf(item.partsCount))));
            sizeView.setVisibility(View.VISIBLE);
        }

        // The action area shows only for unpurchased items with a purchase notice, series title and
        // purchase keyword.
        if (item.purchased || TextUtils.isEmpty(item.purchaseNotice) || TextUtils.isEmpty(item.serieTitle) || TextUtils.isEmpty(item.purchaseKeyword)) {
            actionLayout.setVisibility(View.GONE);
        } else {
            actionLayout.setVisibility(View.VISIBLE);
            // The purchase notice was checked above, so this branch always shows it.
            if (TextUtils.isEmpty(item.purchaseNotice)) {
                dateView.setVisibility(View.GONE);
            } else {
                // The notice is inserted into the valid_until format string after its digits are
                // converted to Persian.
                dateView.setText(String.format(itemView.getResources().getString(R.string.valid_until), FormatUtils.toPersianDigits(String.valueOf(item.purchaseNotice))));
                dateView.setVisibility(View.VISIBLE);
            }

            // Only PurchaseState.PURCHASED picks the unpurchase label; every other state shows the
            // download label.
            if (item.purchaseState == PurchaseState.PURCHASED) {
                actionButton.setText(itemView.getResources().getString(R.string.unpurchase));
            } else {
                actionButton.setText(itemView.getResources().getString(R.string.download_content));
            }

            // The button listener is set only in this branch, where the action area is visible.
            actionButton.setOnClickListener(new EpisodeDownloadClickListener(this, item));
        }

        // A new expand listener on each bind ties panel events to the item bound now.
        expandablePanel.setOnExpandListener(new EpisodeExpandListener(this, item));

        shareIcon.setOnClickListener(new EpisodeShareClickListener(this));

        // The icon reflects item.bookmarked, and the listener below sends the opposite value to
        // onBookmarkChanged.
        if (item.bookmarked) {
            favoriteIcon.setImageResource(R.drawable.ic_bookmark);
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_bookmark_empty);
        }
        favoriteIcon.setOnClickListener(new EpisodeFavoriteClickListener(this, item));

        // Any non-zero requestState counts as a pending bookmark request, and the spinner then
        // takes the favorite icon's place.
        boolean loading = bookmarkManager.requestState != 0;
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            favoriteIcon.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            favoriteIcon.setVisibility(View.VISIBLE);
        }

        // The panel and its icon are restored from the item, so a recycled view shows each
        // episode's own expanded state.
        expandablePanel.setExpanded(item.expanded);
        if (item.expanded) {
            expandIcon.setImageResource(R.drawable.ic_arrow_top_outline_18dp);
        } else {
            expandIcon.setImageResource(R.drawable.ic_toggle_plus);
        }
    }
}
