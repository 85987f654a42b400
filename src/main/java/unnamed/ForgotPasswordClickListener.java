/*
 * Only the next button reacts, by calling ForgotPasswordFragment.submit; clicks from any other
 * view id fall through the switch and do nothing.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {

  final ForgotPasswordFragment fragment;

  public ForgotPasswordClickListener(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_next:
        ForgotPasswordFragment.submit(fragment);
        break;
    }
  }
}
