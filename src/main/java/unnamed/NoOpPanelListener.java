package unnamed;

import ir.fenberia.views.ExpandablePanel;

/**
 * Panel listener whose open and close callbacks do nothing.
 */
public final class NoOpPanelListener implements PanelStateListener {

    final ExpandablePanel panel;

    private NoOpPanelListener(ExpandablePanel panel) {
        this.panel = panel;
    }

    /**
     * The byte argument only selects this public constructor.
     */
    public NoOpPanelListener(ExpandablePanel panel, byte unused) {
        this(panel);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onOpened() {

    }
}
