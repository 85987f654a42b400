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
    // The ids are raw resource constants that must match this build's R values.
    switch (v.getId()) {
      case 2131296539:
        ForgotCodeActivationFragment.showForgotPassword();
        break;

      case 2131296563:
        ForgotCodeActivationFragment.submitCode(fragment);
        break;
    }
  }
}
