/*
 * Runs the first step of password recovery: the user types a mobile number, which is validated and
 * sent to accountService.requestForgotCode. A submission can start from the next button, from
 * dismissal of the SMS permission prompt, or from an ArrayPair result that grants RECEIVE_SMS. A
 * success event posts a FORGOT_CODE_ACTIVATION state carrying the phone number. An error event
 * shows the server message or a generic one.
 */
package ir.fenberia.ui.fragments;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaEditText;

import de.greenrobot.event.EventBus;
import unnamed.AccountManager;
import unnamed.ForgotPasswordCallback;
import unnamed.ForgotPasswordErrorEvent;
import unnamed.ForgotPasswordResultEvent;
import unnamed.PermissionDialogListener;
import unnamed.AuthState;
import unnamed.ArgsHolder;
import unnamed.SmsPermissionDismissedEvent;
import unnamed.ArrayPair;
import unnamed.ForgotPasswordClickListener;
import unnamed.FormatUtils;

public class ForgotPasswordFragment extends BaseRegistrationFragment {

    public AccountManager accountManager;

    private FenberiaEditText phoneInput;

    public PermissionDialogListener permissionDialogListener;

    private View.OnClickListener submitClickListener = new ForgotPasswordClickListener(this);

    /**
     * Static entry point that runs the same validation and request as the next button.
     */
    public static void submit(ForgotPasswordFragment fragment) {
        fragment.submitPhoneNumber();
    }

    public static ForgotPasswordFragment newInstance(Bundle args) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scrollEnabled = true;

        getAppComponent().inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        bindViews(rootView);

        return rootView;
    }

    @Override
    public final String getScreenName() {
        return "ForgotPasswordFragment";
    }

    public void onEvent(ForgotPasswordResultEvent resultEvent) {
        hideProgress();

        // The phone number passed on comes from the event, not from the input field.
        EventBus.getDefault()
                .post(new ArgsHolder(AuthState.FORGOT_CODE_ACTIVATION, resultEvent.phoneNumber));
    }

    public void onEvent(ForgotPasswordErrorEvent errorEvent) {
        hideProgress();

        // An empty or null message falls back to the generic try-again text.
        if (TextUtils.isEmpty(errorEvent.message)) {
            showError(getResources().getString(R.string.text_try_again));
        } else {
            showError(errorEvent.message);
        }
    }

    public void onEvent(SmsPermissionDismissedEvent event){
        submitPhoneNumber();
    }

    /**
     * Submits only when the first entry is RECEIVE_SMS with value PERMISSION_GRANTED. A denial, or
     * a different permission in first place, does nothing; dismissal is handled by the
     * SmsPermissionDismissedEvent handler.
     */
    public void onEvent(ArrayPair permissions) {
        if (permissions.values.length > 0
                && permissions.names[0].equals(Manifest.permission.RECEIVE_SMS)
                && permissions.values[0] == PERMISSION_GRANTED) {

            submitPhoneNumber();
        }
    }

    @Override
    protected final void bindViews(View rootView) {
        super.bindViews(rootView);

        phoneInput = (FenberiaEditText) rootView.findViewById(R.id.phoneNumber);

        nextButton.setOnClickListener(submitClickListener);
    }

    private void submitPhoneNumber() {
        boolean hasError = false;

        hideError();

        String phoneNumber = phoneInput.getText().toString();

        // A number fails when it is empty or when isIranMobileNumber rejects it; both cases show
        // the same error and shake the field.
        if (TextUtils.isEmpty(phoneNumber) || !FormatUtils.isIranMobileNumber(phoneNumber)) {
            showError(getResources().getString(R.string.error_input_phone_number));
            shakeInput(phoneInput);
            hasError = true;
        }

        if (!hasError) {
            // The input text is sent as typed, with no normalisation before the request.
            String msisdn = phoneInput.getText().toString();
            showProgress();
            hideKeyboard();

            ForgotPasswordCallback callback = new ForgotPasswordCallback(accountManager, msisdn);

            // Both result handlers call hideProgress, so the progress shown above ends with either
            // event.
            accountManager.accountService.requestForgotCode(msisdn, this, callback);
        }
    }
}
