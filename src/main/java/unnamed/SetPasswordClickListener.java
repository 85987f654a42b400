/*
 * Hands any click to SetPasswordFragment's static submit for the held fragment.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.SetPasswordFragment;

public final class SetPasswordClickListener implements View.OnClickListener {

  final SetPasswordFragment fragment;

  public SetPasswordClickListener(SetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SetPasswordFragment.submit(fragment);
  }
}
