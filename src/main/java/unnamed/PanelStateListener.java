/*
 * Receives an expandable panel's open and close events.
 */
package unnamed;

public interface PanelStateListener {

    void onOpened();

    void onClosed();
}
