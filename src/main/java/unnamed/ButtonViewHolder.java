package unnamed;

import android.view.View;

import ir.fenberia.views.FenberiaButton;

/**
 * Single button row that starts a comment on the series. The item passed to bind is ignored.
 */
public final class ButtonViewHolder extends ListItemHolder<ListItem> {
    private FenberiaButton button;
    WriteCommentAction writeCommentAction;

    public ButtonViewHolder(View itemView, WriteCommentAction listener) {
        super(itemView);
        this.button = (FenberiaButton) itemView.findViewById(R.id.button);
        this.writeCommentAction = listener;
    }

    @Override
    public final void bind(ListItem item) {
        // The listener is reattached on each bind, but it holds only the holder.
        button.setOnClickListener(new ButtonClickListener(this));
    }
}
