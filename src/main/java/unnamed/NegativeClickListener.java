/*
 * Routes a click on the dialog's negative button to the callback's onNegative; callback must not
 * be null.
 */
package unnamed;

import android.view.View;

import ir.fenberia.views.DialogButtonLayout;

public final class NegativeClickListener implements View.OnClickListener {

	final DialogButtonLayout layout;
	final DialogActionCallback callback;

	public NegativeClickListener(DialogButtonLayout layout, DialogActionCallback callback) {
		this.layout = layout;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.onNegative();
	}
}
