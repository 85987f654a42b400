/*
 * Routes clicks from ActivationFragment's views by view id: the submit button posts a retry event,
 * the next button submits the code, and any other id does nothing.
 */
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
    switch (v.getId()) {
      case R.id.button_submit_button:
        ActivationFragment.postRetryEvent();
        break;

      case R.id.button_next:
        ActivationFragment.submitCode(fragment);
        break;
    }
  }
}
