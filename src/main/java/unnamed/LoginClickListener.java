package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {

  final LoginFragment fragment;

  public LoginClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The forgot id comes from R and the submit id is a raw constant; both must match the build.
    switch (v.getId()) {
      case R.id.fragment_login_forgot_textView:
        LoginFragment.postAuthEvent();
        break;

      case 2131296563:
        LoginFragment.attemptLogin(fragment);
        break;
    }
  }
}
