/*
 * Tappable row whose tap goes through CategoryClickListener to categoryListener's
 * onShowAllClicked. bind ignores its item and only resets the frame's foreground and the click
 * handler, so any ListItem can be bound.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class CategoryViewHolder extends ListItemHolder<ListItem> {
    private FrameLayout container;
    CategoryListener categoryListener;
    private View itemView;

    public CategoryViewHolder(View itemView, CategoryListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.categoryListener = listener;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
    }

    @Override
    public final void bind(ListItem state) {
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        itemView.setOnClickListener(new CategoryClickListener(this));
    }
}
