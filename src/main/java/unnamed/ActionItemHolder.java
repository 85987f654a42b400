/*
 * Binds a category row to its title, divider and click target. Only SubCategoryItem instances are
 * drawn; any other ListItem leaves the views showing whatever they held before. Clicks reach
 * itemListener through ActionClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import ir.fenberia.core.R;
import ir.fenberia.views.FenberiaTextView;

public final class ActionItemHolder extends ListItemHolder<ListItem> {

    private final View itemView;
    private FrameLayout frame;
    private FenberiaTextView textView;
    private View divider;
    ActionItemListener itemListener;

    public ActionItemHolder(View itemView, ActionItemListener itemListener) {
        super(itemView);
        this.itemView = itemView;
        this.itemListener = itemListener;
        textView = (FenberiaTextView) itemView.findViewById(R.id.text);
        frame = (FrameLayout) itemView.findViewById(R.id.wrap);
        divider = itemView.findViewById(R.id.divider);
    }

    @Override
    public void bind(final ListItem item) {
        if (item instanceof SubCategoryItem) {
            final SubCategoryItem listItem = (SubCategoryItem) item;
            // A new listener is created on each bind and captures this item, so a recycled row
            // reports the item it currently shows.
            itemView.setOnClickListener(new ActionClickListener(this, listItem));
            frame.setForeground(ForegroundDrawables.create(frame.getContext()));
            textView.setText(listItem.title);

            // Both branches set visibility, so a recycled holder never keeps the previous row's
            // divider state.
            if (listItem.hideDivider) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

}
