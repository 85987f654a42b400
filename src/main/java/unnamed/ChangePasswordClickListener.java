/*
 * Sends every click, from any view, to ChangePasswordFragment.submitPasswordChange for the
 * fragment it was built with.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ChangePasswordFragment;

public final class ChangePasswordClickListener implements View.OnClickListener {

  final ChangePasswordFragment fragment;

  public ChangePasswordClickListener(ChangePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ChangePasswordFragment.submitPasswordChange(fragment);
  }
}
