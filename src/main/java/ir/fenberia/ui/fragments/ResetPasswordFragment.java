/*
 * Lets a user pick a new password after a forgot-password code, then signs them in with the
 * LoginResponse passed to newInstance. onCreateView reads that response and the code from the
 * arguments before bindViews attaches the click listener to nextButton. submit checks the two
 * inputs locally and, if they pass, shows progress and sends msisdn, code and both passwords to
 * accountService.resetPassword with a ResetPasswordCallback. The two onEvent handlers take the
 * result: on success the profile and tokens already in the stored LoginResponse are saved and
 * FINISHED is posted to the auth flow; on error a message is shown.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaEditText;

import unnamed.AccountManager;
import unnamed.ArgsHolder;
import unnamed.AuthState;
import unnamed.LoginResponse;
import unnamed.ResetPasswordCallback;
import unnamed.ResetPasswordClickListener;
import unnamed.ResetPasswordErrorEvent;
import unnamed.ResetPasswordSuccessEvent;
import de.greenrobot.event.EventBus;

public class ResetPasswordFragment extends BaseRegistrationFragment {

    @Inject
    public AccountManager accountManager;

    /** Views **/
    private FenberiaEditText passwordInput;
    private FenberiaEditText confirmInput;
    private View.OnClickListener clickListener = new ResetPasswordClickListener(this);
    private LoginResponse loginData;
    private String forgotCode;

    /**
     * Checks run in order and stop at the first failure: empty password, then empty confirmation,
     * then mismatch. For example "abc" and "abd" pass both emptiness checks but fail equals, so
     * the mismatch message appears and, unlike the empty cases, no field is shaken. hideError
     * first clears any message left from an earlier attempt.
     */
    public static void submit(ResetPasswordFragment instance) {
        instance.hideError();
        boolean confirm = true;
        if (TextUtils.isEmpty(instance.passwordInput.getText().toString())) {
            confirm = false;
            instance.showError(instance.getResources().getString(R.string.message_enter_new_password));
            instance.shakeInput(instance.passwordInput);
        } else if (TextUtils.isEmpty(instance.confirmInput.getText().toString())) {
            confirm = false;
            instance.showError(instance.getResources().getString(R.string.message_enter_confirm_password));
            instance.shakeInput(instance.confirmInput);
        } else if (!instance.passwordInput.getText().toString().equals(instance.confirmInput.getText().toString())) {
            confirm = false;
            instance.showError(instance.getResources().getString(R.string.message_invalid_confirmation_password));
        }

        if (confirm) {
            /** wait for response */
            String password = instance.passwordInput.getText().toString();
            String confirmPassword = instance.confirmInput.getText().toString();

            // Progress stays visible until one of the onEvent handlers calls hideProgress.
            instance.showProgress();
            instance.hideKeyboard();
            AccountManager accountManager = instance.accountManager;
            // loginData is set in onCreateView, so submit needs the view to exist; the number
            // comes from the profile handed to newInstance, not from user input.
            String msisdn = instance.loginData.profile.msisdn;
            String forgotCode = instance.forgotCode;
            ResetPasswordCallback callback = new ResetPasswordCallback(accountManager);
            accountManager.accountService.resetPassword(msisdn, forgotCode, password, confirmPassword, instance, callback);
        }
    }

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static ResetPasswordFragment newInstance(final LoginResponse result, final String forgotCode) {
        final Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_LOGIN_DTO", result);
        args.putString("BUNDLE_KEY_FORGOT_CODE", forgotCode);

        final ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        scrollEnabled = true;
        getAppComponent().inject(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        // Both values come from the fragment arguments, so they are reloaded each time the view is
        // created.
        loginData = (LoginResponse) getArguments().getSerializable("BUNDLE_KEY_LOGIN_DTO");
        forgotCode = getArguments().getString("BUNDLE_KEY_FORGOT_CODE");
        bindViews(view);

        return view;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("BUNDLE_KEY_LOGIN_DTO", loginData);
        // forgotCode is a String, which is Serializable, so putSerializable accepts it.
        bundle.putSerializable("BUNDLE_KEY_FORGOT_CODE", forgotCode);
    }

    @Override
    public final String getScreenName() {
        return "ResetPasswordFragment";
    }

    // Events -----------------------------------------------------------------

    /**
     * store the login data and finish the flow
     */
    public void onEvent(final ResetPasswordSuccessEvent ignored) {
        hideProgress();

        // The session is saved from the LoginResponse captured at creation; the success event
        // itself supplies nothing here.
        accountManager.saveLogin(
                loginData.profile.msisdn,
                loginData.profile.nickName,
                loginData.profile.isPasswordSet,
                loginData.accessToken.token,
                loginData.refreshToken.token
        );
        // Posting FINISHED on the shared bus ends the auth flow without this fragment holding a
        // reference to it.
        EventBus.getDefault().post(new ArgsHolder(AuthState.FINISHED));
    }

    /**
     * show the returned error, or a generic one when none was given
     */
    public void onEvent(final ResetPasswordErrorEvent event) {
        hideProgress();
        // A null or empty message falls back to the generic connection-error string.
        if (TextUtils.isEmpty(event.message)) {
            showError(getResources().getString(R.string.none_connection_error));
        } else {
            showError(event.message);
        }
    }

    @Override
    protected final void bindViews(final View view) {
        super.bindViews(view);
        passwordInput = (FenberiaEditText) view.findViewById(R.id.password);
        confirmInput = (FenberiaEditText) view.findViewById(R.id.confirm);
        // Only the inherited nextButton gets the listener here; the set-password screen also wires
        // submitButton.
        nextButton.setOnClickListener(clickListener);
    }
}
