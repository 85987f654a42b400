package unnamed;

import android.view.View;

/**
 * Passes the toggled favorite flag: a bookmarked item asks for removal, any other for adding.
 */
final class EpisodeFavoriteClickListener implements View.OnClickListener {

    final EpisodeHolder holder;
    final ProductItem item;

    EpisodeFavoriteClickListener(EpisodeHolder holder, ProductItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.actionsListener != null) {
            holder.actionsListener.onBookmarkChanged(!item.bookmarked);
        }
    }
}
