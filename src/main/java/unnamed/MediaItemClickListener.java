/*
 * Click listener that passes its stored ListItem to the holder's listener field, if that field is
 * set when the click happens.
 */
package unnamed;

import android.view.View;

final class MediaItemClickListener implements View.OnClickListener {

    final MediaItemHolder holder;
    final ListItem item;

    MediaItemClickListener(MediaItemHolder holder, ListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemSelected(item);
        }
    }
}
