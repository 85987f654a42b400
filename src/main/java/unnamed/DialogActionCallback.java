/*
 * Receives dialog button presses, with one method per button.
 */
package unnamed;

public interface DialogActionCallback {

	void onPositive();

	void onNegative();

	void onNeutral();
}
