/*
 * Lets the user change their password: inflateContentView binds the three password fields, the
 * error label, the progress bar and the submit button, and submitPasswordChange validates the
 * fields before calling accountManager.accountService.changePassword with the stored msisdn.
 * Results arrive as EventBus events while the view exists: success clears the fields, shows a
 * toast and posts a ReservedPlaceholder event, and failure shows a message. The fragment enables
 * back navigation, hides the bottom navigation, and keeps its own showError and hideProgress
 * because it extends BaseContentFragment directly.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.AccountManager;
import unnamed.ChangePasswordClickListener;
import de.greenrobot.event.EventBus;
import unnamed.KeyboardScrollListener;
import unnamed.PasswordChangeCallback;
import unnamed.PasswordChangedEvent;
import unnamed.PasswordErrorEvent;
import unnamed.ReservedPlaceholder;

public class ChangePasswordFragment extends BaseContentFragment {
    /**
     * Supplies both msisdn and accountService to submitPasswordChange, so it must be set before
     * any submit.
     */
    public AccountManager accountManager;
    private FenberiaTextView errorTextView;
    /**
     * Bound to R.id.button_next; it is disabled while a request runs and enabled again by
     * hideProgress.
     */
    private FenberiaButton submitButton;
    private ProgressBar progressBar;
    private FenberiaEditText oldPasswordInput, newPasswordInput, confirmPasswordInput;

    /**
     * Validates the fields and, if they are valid, sends the password change request.
     *
     * @param fragment the fragment to submit from
     */
    public static void submitPasswordChange(ChangePasswordFragment fragment) {
        // The label is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        fragment.errorTextView.setVisibility(View.INVISIBLE);
        boolean isValid = true;

        // Checks run in order and only the first failure is shown: old empty, new empty, confirm
        // empty, then mismatch. For example old abc, new x1 and confirm x2 pass the first three
        // and show password_is_not_same, which shakes no field.
        if (TextUtils.isEmpty(fragment.oldPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.enter_old_password));
            fragment.shakeInput(fragment.oldPasswordInput);
            isValid = false;
        } else if (TextUtils.isEmpty(fragment.newPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.enter_new_password));
            fragment.shakeInput(fragment.newPasswordInput);
            isValid = false;
        } else if (TextUtils.isEmpty(fragment.confirmPasswordInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.password_retype_is_empty));
            fragment.shakeInput(fragment.confirmPasswordInput);
            isValid = false;
        } else if (!(fragment.newPasswordInput.getText().toString().equals(fragment.confirmPasswordInput.getText().toString()))) {
            fragment.showError(fragment.getResources().getString(R.string.password_is_not_same));
            isValid = false;
        }

        if (isValid) {
            String oldPassword = fragment.oldPasswordInput.getText().toString();
            String newPassword = fragment.newPasswordInput.getText().toString();
            String confirmPassword = fragment.confirmPasswordInput.getText().toString();
            // The button stays disabled until one of the two event handlers calls hideProgress.
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.submitButton.setEnabled(false);
            fragment.hideKeyboard();
            String phoneNumber = fragment.accountManager.msisdn;
            AccountManager accountManager = fragment.accountManager;
            PasswordChangeCallback callback = new PasswordChangeCallback(accountManager);
            // Both the new password and its confirmation are sent, along with this fragment and a
            // callback built from the same accountManager.
            accountManager.accountService.changePassword(phoneNumber, oldPassword, newPassword, confirmPassword, fragment, callback);
        }
    }

    public static ChangePasswordFragment newInstance(Bundle bundle) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created with the instance and attached to submitButton on every inflation.
     */
    private View.OnClickListener submitListener = new ChangePasswordClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backEnabled = true;
        bottomNavigationVisible = false;

        getAppComponent().inject(this);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Setting the soft input mode during inflation keeps the keyboard hidden when the screen
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        errorTextView = (FenberiaTextView) view.findViewById(R.id.txt_error_area);
        submitButton = (FenberiaButton) view.findViewById(R.id.button_next);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        oldPasswordInput = (FenberiaEditText) view.findViewById(R.id.input_old_password);
        newPasswordInput = (FenberiaEditText) view.findViewById(R.id.input_new_password);
        confirmPasswordInput = (FenberiaEditText) view.findViewById(R.id.input_password_confirm);

        submitButton.setOnClickListener(submitListener);

        final ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        // KeyboardScrollListener gets the fragment, the root view and the scroll view, and is
        // added to the root's view tree observer on each inflation.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(this, view, scrollView));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView. Both event handlers below reach the
        // views, so they are only valid while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.change_password);
    }

    @Override
    public String getScreenName() {
        return "ChangePasswordFragment";
    }

    /**
     * Success resets the form and posts a ReservedPlaceholder event for other subscribers.
     */
    public void onEvent(PasswordChangedEvent event) {
        hideProgress();
        oldPasswordInput.setText("");
        newPasswordInput.setText("");
        confirmPasswordInput.setText("");

        Toast.makeText(getContext(), getResources().getString(R.string.password_changed_successfully), Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new ReservedPlaceholder());
    }

    public void onEvent(PasswordErrorEvent event) {
        hideProgress();

        // A null or empty message falls back to try_again.
        if (TextUtils.isEmpty(event.message))
            showError(getResources().getString(R.string.try_again));
        else
            showError(event.message);
    }

    /**
     * Same behavior as the BaseRegistrationFragment version, kept private here because this class
     * does not extend it.
     */
    private void showError(String error) {
        errorTextView.setText(error);
        errorTextView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }
}
