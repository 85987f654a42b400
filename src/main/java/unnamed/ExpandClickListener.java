package unnamed;

import android.view.View;

import ir.fenberia.views.ExpandableTextView;

/**
 * Toggles an expandable text between its trimmed and full form.
 */
public final class ExpandClickListener implements View.OnClickListener {

    final ExpandableTextView view;

    public ExpandClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Flips the flag first, then refreshes so the view redraws in the new state.
        ExpandableTextView.setExpanded(view, !ExpandableTextView.isExpanded(view));
        ExpandableTextView.refresh(view);
    }
}
