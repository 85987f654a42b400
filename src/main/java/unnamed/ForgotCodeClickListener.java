/*
 * Dispatches clicks by view id: the submit button calls
 * ForgotCodeActivationFragment.showForgotPassword, the next button submits the entered code, and
 * other ids are ignored.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ForgotCodeActivationFragment;

public final class ForgotCodeClickListener implements View.OnClickListener {

  final ForgotCodeActivationFragment fragment;

  public ForgotCodeClickListener(ForgotCodeActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_submit_button:
        ForgotCodeActivationFragment.showForgotPassword();
        break;

      case R.id.button_next:
        ForgotCodeActivationFragment.submitCode(fragment);
        break;
    }
  }
}
