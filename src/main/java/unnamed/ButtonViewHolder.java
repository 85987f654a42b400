package unnamed;

import android.view.View;

import ir.fenberia.views.FenberiaButton;

/**
 * Single button row that starts the series purchase. The item passed to bind is ignored.
 */
public final class ButtonViewHolder extends ListItemHolder<ListItem> {
    private FenberiaButton button;
    PurchaseAction purchaseAction;

    public ButtonViewHolder(View itemView, PurchaseAction listener) {
        super(itemView);
        this.button = (FenberiaButton) itemView.findViewById(R.id.button);
        this.purchaseAction = listener;
    }

    @Override
    public final void bind(ListItem item) {
        // The listener is reattached on each bind, but it holds only the holder.
        button.setOnClickListener(new ButtonClickListener(this));
    }
}
