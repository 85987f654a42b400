/*
 * Handles the step where the user enters the code sent for a forgotten password. The phone number
 * comes from the arguments and is shown in the header text. A countdown timer starts when views
 * are bound and is cancelled when they are destroyed. submitCode checks that a code was typed,
 * then calls accountService.activate with a VerifyForgotCodeCallback. The outcome arrives as
 * EventBus events, which become ArgsHolder state posts or an inline error, and a retry event
 * restarts the countdown.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaTextView;

import de.greenrobot.event.EventBus;
import unnamed.AccountManager;
import unnamed.VerifyForgotCodeCallback;
import unnamed.ActivationErrorEvent;
import unnamed.ActivationResultEvent;
import unnamed.ActivationRetryEvent;
import unnamed.AuthState;
import unnamed.ArgsHolder;
import unnamed.ForgotCodeCountdownTimer;
import unnamed.ForgotCodeClickListener;
import unnamed.ForgotCodeResendSpan;
import unnamed.FormatUtils;

public class ForgotCodeActivationFragment extends BaseRegistrationFragment {

    public AccountManager accountManager;

    private String phoneNumber;

    private FenberiaEditText codeInput;
    private FenberiaTextView resendTextView;

    /**
     * One instance lives for the whole fragment. Calling start() in bindViews and after a retry
     * event begins the countdown again, and onDestroyView cancels it so it does not keep running
     * after the views are gone.
     */
    CountDownTimer resendTimer = new ForgotCodeCountdownTimer(this);

    /**
     * The same listener serves both the next and the submit buttons.
     */
    private View.OnClickListener actionClickListener = new ForgotCodeClickListener(this);

    /**
     * Posts a FORGOT_PASSWORD ArgsHolder on the default EventBus. It touches no fragment state,
     * which is why it takes no fragment argument.
     */
    public static void showForgotPassword() {
        EventBus.getDefault()
                .post(new ArgsHolder(AuthState.FORGOT_PASSWORD));
    }

    public static FenberiaTextView getResendTextView(ForgotCodeActivationFragment fragment) {
        return fragment.resendTextView;
    }

    /**
     * Covers the whole resend text with a ForgotCodeResendSpan and a blue foreground.
     * LinkMovementMethod lets the TextView pass taps to clickable spans in its text.
     */
    public static void showResendLink(ForgotCodeActivationFragment fragment) {
        SpannableString resendText = new SpannableString(fragment.getResources().getString(R.string.send_registration_code_again));

        resendText.setSpan(new ForgotCodeResendSpan(fragment), 0, resendText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        resendText.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_text_blue_area)), 0, resendText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        fragment.resendTextView.setText(resendText);
        fragment.resendTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void submitCode(ForgotCodeActivationFragment fragment) {
        boolean hasError = false;

        fragment.hideError();

        // Only emptiness is checked here; any non-empty code, such as "12", is sent to the server.
        if (TextUtils.isEmpty(fragment.codeInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_input_temporary_code));
            fragment.shakeInput(fragment.codeInput);
            hasError = true;
        }

        if (!hasError) {
            String code = fragment.codeInput.getText().toString();
            fragment.showProgress();
            fragment.hideKeyboard();

            AccountManager accountManager = fragment.accountManager;
            String phoneNumber = fragment.phoneNumber;
            VerifyForgotCodeCallback callback = new VerifyForgotCodeCallback(accountManager, code, phoneNumber);

            // The progress shown above is hidden by both the ActivationResultEvent and the
            // ActivationErrorEvent handlers.
            accountManager.accountService.activate(phoneNumber, code, fragment, callback);
        }
    }

    public static String getPhoneNumber(ForgotCodeActivationFragment fragment) {
        return fragment.phoneNumber;
    }

    public static ForgotCodeActivationFragment newInstance(String phoneNumber) {
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_PHONE_NUMBER", phoneNumber);

        ForgotCodeActivationFragment fragment = new ForgotCodeActivationFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_forgot_code_activation, container, false);

        // Read before bindViews, which formats it into the header text.
        phoneNumber = getArguments().getString("BUNDLE_KEY_PHONE_NUMBER");

        bindViews(rootView);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        resendTimer.cancel();
    }

    @Override
    public final String getScreenName() {
        return "ForgotCodeActivationFragment";
    }

    public void onEvent(ActivationResultEvent activationResultEvent) {
        hideProgress();

        // Success forwards the login response and the entered code with ACTIVATION_SUCCEEDED;
        // failure posts ACTIVATION_FAILED with no data.
        if (activationResultEvent.success) {
            EventBus.getDefault()
                    .post(new ArgsHolder(AuthState.ACTIVATION_SUCCEEDED, activationResultEvent.loginResponse, activationResultEvent.code));
        } else {
            EventBus.getDefault()
                    .post(new ArgsHolder(AuthState.ACTIVATION_FAILED));
        }
    }

    public void onEvent(ActivationErrorEvent activationErrorEvent) {
        hideProgress();

        // An empty or null message falls back to the generic try-again text.
        if (TextUtils.isEmpty(activationErrorEvent.message)) {
            showError(getResources().getString(R.string.text_try_again));
        } else {
            showError(activationErrorEvent.message);
        }
    }

    @Override
    protected final void bindViews(View rootView) {
        super.bindViews(rootView);

        codeInput = (FenberiaEditText) rootView.findViewById(R.id.code);
        resendTextView = (FenberiaTextView) rootView.findViewById(R.id.resendCode);

        FenberiaTextView codeTextView = (FenberiaTextView) rootView.findViewById(R.id.codeText);

        // The number is put into the user_phone_number format, and the whole result then goes
        // through toPersianDigits.
        codeTextView.setText(FormatUtils.toPersianDigits(String.format(getResources().getString(R.string.user_phone_number), phoneNumber)));

        nextButton.setOnClickListener(actionClickListener);
        submitButton.setOnClickListener(actionClickListener);

        // Starting the countdown here ties it to each view creation, matching the cancel in
        // onDestroyView.
        resendTimer.start();
    }

    public void onEvent(ActivationRetryEvent event) {
        // Restarts the countdown after a resend and confirms it with a toast.
        resendTimer.start();

        Toast.makeText(getActivity(), getResources().getString(R.string.sent_request_successfully), Toast.LENGTH_LONG)
                .show();
    }
}
