/*
 * Forwards a product card click with its item to the holder's itemListener, doing nothing if that
 * listener is null.
 */
package unnamed;

import android.view.View;

final class ProductHolderClickListener implements View.OnClickListener {

    final ProductHolder owner;
    final ItemData item;

    ProductHolderClickListener(ProductHolder owner, ItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (null != owner.itemListener) {
            owner.itemListener.onContentClicked(item);
        }
    }
}
