/*
 * Hands every click, whichever view it came from, to ResetPasswordFragment's static submit for the
 * held fragment.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ResetPasswordFragment;

public final class ResetPasswordClickListener implements View.OnClickListener {

  final ResetPasswordFragment fragment;

  public ResetPasswordClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ResetPasswordFragment.submit(fragment);
  }
}
