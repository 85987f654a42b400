/*
 * Shows a section title. bind looks up the title view on each call and sets the item's title into
 * it.
 */
package unnamed;

import android.view.View;

import ir.fenberia.core.R;
import ir.fenberia.views.FenberiaTextView;

public final class TitleHolder extends ListItemHolder<TitleItem> {

    private View itemView;

    public TitleHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(TitleItem item) {
        FenberiaTextView textView = (FenberiaTextView) itemView.findViewById(R.id.section_title);
        textView.setText(item.title);
    }
}
