/*
 * Drives the activation-code step of registration: it reads the phone number from its arguments,
 * binds the code input, terms checkbox, terms link and resend label, and starts a resend
 * countdown. submitCode validates the input and hands the phone number and code to
 * accountManager.accountService.activate with an ActivationCallback. Outcomes come back as
 * EventBus events while the view exists: a result posts an ArgsHolder with ACTIVATED or
 * ACTIVATION_FAILED, an error shows a message, and a retry restarts the countdown. The static
 * helpers take the fragment as a parameter and reach its private view fields, so they are only
 * usable after bindViews has run.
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
import ir.fenberia.views.FenberiaCheckBox;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.ActivationClickListener;
import unnamed.ActivationCallback;
import unnamed.ActivationCountdownTimer;
import unnamed.ActivationErrorEvent;
import unnamed.ActivationResultEvent;
import unnamed.ActivationRetryEvent;
import unnamed.AccountManager;
import unnamed.ArgsHolder;
import unnamed.AuthState;
import de.greenrobot.event.EventBus;
import unnamed.FormatUtils;
import unnamed.ResendCodeSpan;
import unnamed.RulesLinkSpan;

public class ActivationFragment extends BaseRegistrationFragment {

    /**
     * These view fields stay null until bindViews runs, and the static helpers below dereference
     * them, so those helpers only work while the view exists.
     */
    private FenberiaEditText codeInput;
    private FenberiaCheckBox termsCheckBox;
    private FenberiaTextView termsTextView, resendTextView;
    /**
     * Read from the arguments in inflateContentView, before bindViews formats it into the hint
     * text.
     */
    private String phoneNumber;
    /**
     * This timer is started when the views are bound and again on every retry event, and it is
     * cancelled in onDestroyView.
     */
    CountDownTimer resendTimer = new ActivationCountdownTimer(this);
    /**
     * One listener instance serves both nextButton and submitButton.
     */
    private View.OnClickListener clickListener = new ActivationClickListener(this);
    /**
     * submitCode dereferences it for accountService and passes it into the ActivationCallback, so
     * it must be set before any submit.
     */
    public AccountManager accountManager;


    /**
     * Static and needs no instance: it posts a RETRY_ACTIVATION ArgsHolder on the default bus.
     */
    public static void postRetryEvent() {
        EventBus.getDefault().post(new ArgsHolder(AuthState.RETRY_ACTIVATION));
    }

    /**
     * Retrieve current phoneNumber using this method.
     *
     * @param fragment the fragment to read from
     * @return phoneNumber
     */
    public static String getPhoneNumber(ActivationFragment fragment) {
        return fragment.phoneNumber;
    }

    /**
     * Retrieve current resendTextView using this method.
     *
     * @param fragment the fragment to read from
     * @return resendTextView
     */
    public static FenberiaTextView getResendTextView(ActivationFragment fragment) {
        return fragment.resendTextView;
    }

    /**
     * Makes the whole text of resendTextView a colored, clickable link.
     *
     * @param fragment the fragment to update
     */
    public static void showResendLink(ActivationFragment fragment) {
        SpannableString s = new SpannableString(fragment.getResources().getString(R.string.dont_get_the_code));
        s.setSpan(new ResendCodeSpan(fragment), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_text_blue_area)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.resendTextView.setText(s);
        fragment.resendTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Validates the input and sends the activation code.
     *
     * @param fragment the fragment to submit from
     */
    public static void submitCode(ActivationFragment fragment) {
        // The previous error is hidden first, so an earlier message does not remain while a new
        // attempt is checked.
        fragment.hideError();
        boolean isValid = true;

        // Only the first failing check reports: an empty code shows enter_activation_code, shakes
        // the input and skips the terms check; with a code such as 1234 and the box unchecked,
        // accept_our_rules is shown without a shake.
        if (TextUtils.isEmpty(fragment.codeInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.enter_activation_code));
            fragment.shakeInput(fragment.codeInput);
            isValid = false;
        } else if (!fragment.termsCheckBox.isChecked()) {
            fragment.showError(fragment.getResources().getString(R.string.accept_our_rules));
            isValid = false;
        }

        // showProgress disables nextButton until the result or error handler calls hideProgress;
        // submitButton is not disabled here.
        if (isValid) {
            String code = fragment.codeInput.getText().toString();
            fragment.showProgress();
            fragment.hideKeyboard();
            AccountManager accountManager = fragment.accountManager;
            String phoneNumber = fragment.phoneNumber;
            ActivationCallback callback = new ActivationCallback(accountManager, phoneNumber);
            // The code is sent as typed, with no trimming, together with this fragment and the
            // callback.
            accountManager.accountService.activate(phoneNumber, code, fragment, callback);
        }
    }

    public static ActivationFragment newInstance(String phoneNumber) {
        ActivationFragment activationFragment = new ActivationFragment();
        Bundle bundle = new Bundle();
        // inflateContentView reads this key back, so the two strings must stay the same.
        bundle.putString("BUNDLE_KEY_PHONE_NUMBER", phoneNumber);
        activationFragment.setArguments(bundle);
        return activationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the super call, so it replaces whatever BaseContentFragment and
        // BaseRegistrationFragment set in their onCreate.
        scrollEnabled = true;
        getAppComponent().inject(this);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_activation, container, false);
        // This read must come before bindViews, which formats phoneNumber into the hint;
        // getArguments returns null unless arguments were set, as newInstance does.
        phoneNumber = getArguments().getString("BUNDLE_KEY_PHONE_NUMBER");

        bindViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The call to super.onDestroyView runs first, which unregisters from the EventBus, and then
        // the timer is cancelled.
        resendTimer.cancel();
    }

    @Override
    public String getScreenName() {
        return "ActivationFragment";
    }

    /**
     * Posts the next auth state instead of changing screens itself; a failed result shows no error
     * text here.
     */
    public void onEvent(ActivationResultEvent event) {
        hideProgress();
        if (event.success)
            EventBus.getDefault().post(new ArgsHolder(AuthState.ACTIVATED));
        else
            EventBus.getDefault().post(new ArgsHolder(AuthState.ACTIVATION_FAILED));
    }

    /**
     * TextUtils.isEmpty covers both null and empty messages, which fall back to unknown_error.
     */
    public void onEvent(ActivationErrorEvent event) {
        hideProgress();

        if (TextUtils.isEmpty(event.message))
            showError(getResources().getString(R.string.unknown_error));
        else
            showError(event.message);
    }

    @Override
    protected void bindViews(View view) {
        // The base call must come first because it binds nextButton and submitButton, which are
        // used below.
        super.bindViews(view);

        codeInput = (FenberiaEditText) view.findViewById(R.id.input_verification_code);

        termsCheckBox = (FenberiaCheckBox) view.findViewById(R.id.check_box);
        termsTextView = (FenberiaTextView) view.findViewById(R.id.txt_help);
        resendTextView = (FenberiaTextView) view.findViewById(R.id.txt_i_have_read_terms);

        FenberiaTextView phoneTextView = (FenberiaTextView) view.findViewById(R.id.txt_enter_activation_hint);
        // The phone number is inserted into the enter_activation_hint format string, and the
        // result is passed through FormatUtils.toPersianDigits before display.
        phoneTextView.setText(FormatUtils.toPersianDigits(String.format(getResources().getString(R.string.enter_activation_hint),
                phoneNumber)));

        // The box starts checked, so the terms check in submitCode only fails after the user
        // unchecks it.
        termsCheckBox.setChecked(true);

        nextButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.have_you_read_terms));
        // Both spans cover offsets 3 up to, but not including, 17 of have_you_read_terms, so that
        // string must be at least 17 characters long or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new RulesLinkSpan(this), 3, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_blue_area)), 3, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsTextView.setText(spannableString);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The countdown is started each time the views are bound, so a recreated view starts it
        // again from the beginning.
        resendTimer.start();
    }

    public void onEvent(ActivationRetryEvent event) {
        // A retry restarts the same timer object and confirms with a long toast.
        resendTimer.start();
        Toast.makeText(getActivity(), getResources().getString(R.string.code_sent), Toast.LENGTH_LONG).show();
    }
}
