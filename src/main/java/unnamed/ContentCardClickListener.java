package unnamed;

import android.view.View;

/**
 * Sends a card click to the holder's listener, if one is set.
 */
final class ContentCardClickListener implements View.OnClickListener {

    final ContentCardHolder holder;
    final BookmarkItem item;

    ContentCardClickListener(ContentCardHolder holder, BookmarkItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener2 != null) {
            holder.listener2.onContentClick(item);
        }
    }
}
