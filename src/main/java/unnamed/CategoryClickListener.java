package unnamed;

import android.view.View;

/**
 * Calls onShowAllClicked without data; a null categoryListener ignores the tap.
 */
final class CategoryClickListener implements View.OnClickListener {
    final CategoryViewHolder owner;

    CategoryClickListener(CategoryViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.categoryListener != null) {
            this.owner.categoryListener.onShowAllClicked();
        }
    }
}
