package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ActivationFragment;

public final class ActivationClickListener implements View.OnClickListener {

  final ActivationFragment fragment;

  public ActivationClickListener(ActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The ids are raw resource constants, so they must match the generated R values of this build.
    switch (v.getId()) {
      case 2131296539:
        ActivationFragment.postRetryEvent();
        break;

      case 2131296563:
        ActivationFragment.submitCode(fragment);
        break;
    }
  }
}
