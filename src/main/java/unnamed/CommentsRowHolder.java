package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Row that opens the comments. The item is ignored; bind only resets the foreground and the click
 * handler.
 */
public final class CommentsRowHolder extends ListItemHolder<ListItem> {
    private FrameLayout container;
    OpenCommentsListener openCommentsListener;
    private View itemView;

    /**
     * listener may be null; taps then do nothing.
     */
    public CommentsRowHolder(View itemView, OpenCommentsListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.openCommentsListener = listener;
        // The layout must hold a view with id frameView that is a FrameLayout, or this cast throws
        // ClassCastException.
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
    }

    @Override
    public final void bind(ListItem item) {
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        // The click carries no item data, only the event itself.
        itemView.setOnClickListener(new CommentsRowClickListener(this));
    }
}
