/*
 * On a click on a horizontal row's frame, passes that row item's id, converted to a string, and
 * its title to the holder's listener, but only if the listener is set.
 */
package unnamed;

import android.view.View;

final class MoreClickListener implements android.view.View.OnClickListener {

    final HorizontalListHolder owner;
    final ItemDataWithId item;

    MoreClickListener(HorizontalListHolder owner, ItemDataWithId item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
            if (null != owner.itemListener) {
                // Hands on the row's id and title.
                owner.itemListener.onContentSeriesClicked(String.valueOf(item.id), item.title);
            }
        }
}
