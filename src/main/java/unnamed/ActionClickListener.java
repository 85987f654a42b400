/*
 * Forwards a click on an action row to the holder's itemListener, which is read at click time, so
 * a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    final ActionItemHolder owner;
    final SubCategoryItem item;

    ActionClickListener(ActionItemHolder owner, SubCategoryItem item) {
        this.owner = owner;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        if (null != owner.itemListener) {
            owner.itemListener.onActionClicked(item);
        }
    }
}
