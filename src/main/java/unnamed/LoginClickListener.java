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
    // Tells the forgot link and the login button apart by the ids LoginFragment binds them with.
    switch (v.getId()) {
      case R.id.linkView:
        LoginFragment.postForgotPasswordEvent();
        break;

      case R.id.loginButton:
        LoginFragment.attemptLogin(fragment);
        break;
    }
  }
}
