/*
 * Flips an expandable panel on each click: collapses it when it is expanded, otherwise expands it.
 */
package unnamed;

import android.view.View;

import ir.fenberia.views.ExpandablePanel;

public final class PanelToggleListener implements View.OnClickListener {

    final ExpandablePanel panel;

    public PanelToggleListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (ExpandablePanel.isExpanded(panel)) {
            ExpandablePanel.collapse(panel);
        } else {
            ExpandablePanel.expand(panel);
        }
    }

}
