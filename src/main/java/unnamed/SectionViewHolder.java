/*
 * Tappable row whose tap goes through SectionClickListener to partsAction.onOpenSerieParts, with
 * partsAction read at tap time. bind ignores its item and only resets the frame's foreground and
 * the click handler.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class SectionViewHolder extends ListItemHolder<ListItem> {
    private FrameLayout container;
    SeriePartsAction partsAction;
    private View itemView;

    public SectionViewHolder(View itemView, SeriePartsAction listener) {
        super(itemView);
        this.itemView = itemView;
        this.partsAction = listener;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
    }

    @Override
    public final void bind(ListItem state) {
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        itemView.setOnClickListener(new SectionClickListener(this));
    }
}
