/*
 * Passes a click anywhere on the checkbox layout to its inner checkbox through performClick, so
 * the checkbox's own click handling runs.
 */
package unnamed;

import android.view.View;

import ir.fenberia.views.FenberiaCheckboxLayout;

public final class CheckboxLayoutClickListener implements View.OnClickListener {

    final FenberiaCheckboxLayout layout;

    public CheckboxLayoutClickListener(FenberiaCheckboxLayout view) {
        this.layout = view;
    }

    @Override
    public void onClick(View view) {
        FenberiaCheckboxLayout.getCheckBox(layout).performClick();
    }
}
