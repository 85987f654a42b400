/*
 * Login screen that checks a mobile number and password, starts a login request through the
 * injected AccountManager, and turns its outcome into authentication state events on the default
 * EventBus. attemptLogin does the validation and request, driven by the shared LoginClickListener.
 * The onEvent handlers receive activation results or errors while the view exists, clear the
 * progress state, and either post an AuthState or show an error. The action bar and bottom
 * navigation are hidden for this screen.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import javax.inject.Inject;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.ActivationErrorEvent;
import unnamed.ActivationResultEvent;
import unnamed.AccountManager;
import unnamed.ArgsHolder;
import unnamed.AuthState;
import unnamed.FormatUtils;
import unnamed.LoginCallback;
import unnamed.LoginClickListener;
import de.greenrobot.event.EventBus;

public class LoginFragment extends BaseContentFragment {

    @Inject
    public AccountManager accountManager;

    private FenberiaEditText usernameField;
    private FenberiaEditText passwordField;
    private FenberiaTextView linkView;
    private FenberiaTextView errorView;
    private FenberiaButton loginButton;
    private ProgressBar progressBar;

    /**
     * One listener instance serves both the login button and the link view; it is created with
     * this fragment when the fragment is constructed.
     */
    private View.OnClickListener clickListener = new LoginClickListener(this);

    /**
     * Posts AUTH_REQUESTED wrapped in an ArgsHolder; the bus subscribers decide what follows.
     */
    public static void postForgotPasswordEvent(){
        EventBus.getDefault().post(new ArgsHolder(AuthState.AUTH_REQUESTED));
    }

    // Validates the mobile number and password, then starts the login request
    public static void attemptLogin(LoginFragment fragment){

        // Hides any earlier error first, so a retry that passes validation shows no stale message.
        fragment.errorView.setVisibility(View.INVISIBLE);

        boolean isValid = true;

        String mobile = fragment.usernameField.getText().toString();

        // The mobile number is checked first; if it is empty or not in the Iranian mobile format,
        // the password is never checked. For example, an empty mobile yields the mobile error and
        // shakes the username field even if the password is also empty.
        isValid = isValid && (!TextUtils.isEmpty(mobile) && FormatUtils.isIranMobileNumber(mobile));
        if (!isValid){
            fragment.showError(fragment.getResources().getString(R.string.mobile_not_valid));
            fragment.shakeInput(fragment.usernameField);
        } else {

            String password = fragment.passwordField.getText().toString();

            isValid = isValid && (!TextUtils.isEmpty(password));
            if (!isValid){
                fragment.showError(fragment.getResources().getString(R.string.password_not_valid));
                fragment.shakeInput(fragment.passwordField);
            }
        }

        if(isValid){

            String username = fragment.usernameField.getText().toString();
            String password = fragment.passwordField.getText().toString();

            // Shows progress and disables the button so a second tap can't send another request
            // while this one runs; hideProgress undoes both.
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.loginButton.setEnabled(false);
            fragment.hideKeyboard();

            // Requires accountManager to be injected, which onCreate does before the view exists.
            fragment.accountManager.accountService.login(username,password,fragment,new LoginCallback(fragment.accountManager,username));
        }
    }


    public LoginFragment() {
        //empty constructor
    }

    public static LoginFragment newInstance(Bundle args) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        actionBarHidden = true;
        bottomNavigationVisible = false;
        getAppComponent().inject(this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_login, container, false);

        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        usernameField = (FenberiaEditText) rootView.findViewById(R.id.usernameField);
        passwordField = (FenberiaEditText) rootView.findViewById(R.id.passwordField);
        linkView = (FenberiaTextView) rootView.findViewById(R.id.linkView);
        errorView = (FenberiaTextView) rootView.findViewById(R.id.errorView);
        loginButton = (FenberiaButton) rootView.findViewById(R.id.loginButton);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        loginButton.setOnClickListener(clickListener);
        linkView.setOnClickListener(clickListener);

        return rootView;
    }

    @Override
    public final String getScreenName() {
        return "LoginFragment";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers for bus events once the view exists; onDestroyView() unregisters, since onEvent
        // touches views.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Both handlers clear progress before anything else, so the button is usable again after any
     * response.
     */
    public void onEvent(ActivationResultEvent event) {
        hideProgress();

        if(event.success){
            EventBus.getDefault().post(new ArgsHolder(AuthState.ACCOUNT_ACTIVATED));
        }else{
            EventBus.getDefault().post(new ArgsHolder(AuthState.ACCOUNT_NOT_ACTIVATED));
        }
    }

    public void onEvent(ActivationErrorEvent event) {
        hideProgress();

        // An empty or null message falls back to the generic server error text.
        if (TextUtils.isEmpty(event.message)) {
            showError(getResources().getString(R.string.server_error));
        } else {
            showError(event.message);
        }
    }

    private void showError(String message){
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideProgress(){
        // GONE removes the bar from layout, unlike the INVISIBLE used for the error view, which
        // keeps its space.
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
    }
}
