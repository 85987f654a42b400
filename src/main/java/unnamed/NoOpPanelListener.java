/*
 * Panel state listener that ignores both open and close events; it only stores the panel
 * reference.
 */
package unnamed;

import ir.fenberia.views.ExpandablePanel;

public final class NoOpPanelListener implements PanelStateListener {

    final ExpandablePanel panel;

    public NoOpPanelListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onOpened() {

    }
}
