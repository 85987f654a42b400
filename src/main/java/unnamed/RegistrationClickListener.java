package unnamed;

import android.view.View;

import ir.fenberia.R;
import ir.fenberia.ui.fragments.RegistrationFragment;

/**
 * Serves the registration screen's three buttons: submit sends the number, the second button takes
 * the first option and the third the second.
 */
public final class RegistrationClickListener implements View.OnClickListener {

  final RegistrationFragment fragment;

  public RegistrationClickListener(RegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.second_button) {
      RegistrationFragment.postSkipEvent();
    } else if (id == R.id.third_button) {
      RegistrationFragment.postPasswordLoginEvent();
    } else {
      RegistrationFragment.submit(fragment);
    }
  }
}
