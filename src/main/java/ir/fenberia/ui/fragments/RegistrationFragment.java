package ir.fenberia.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import javax.inject.Inject;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.ActivationRetryEvent;
import unnamed.ArgsHolder;
import unnamed.ArrayPair;
import unnamed.AccountManager;
import unnamed.AuthState;
import unnamed.FormatUtils;
import unnamed.PermissionDialogListener;
import unnamed.RegistrationClickListener;
import unnamed.RegistrationErrorEvent;
import unnamed.TextValue;
import de.greenrobot.event.EventBus;

/**
 * user interface for collecting phone number from user
 */
public class RegistrationFragment extends BaseContentFragment {

    /**
     * Injected in onCreate, so register() in submit only works after onCreate has run.
     */
    @Inject
    public AccountManager accountManager;
    /** Views **/
    private FenberiaEditText phoneInput;
    private FenberiaTextView errorText;
    private FenberiaButton submitButton;
    private FenberiaButton skipButton;
    private FenberiaButton passwordLoginButton;
    private ProgressBar progressBar;
    /**
     * One listener serves the submit, skip and password-login buttons and tells them apart itself.
     */
    private View.OnClickListener clickListener = new RegistrationClickListener(this);

    /**
     * true when the compact registration layout is shown
     */
    private boolean isCompactLayout;

    @Inject
    public PermissionDialogListener permissionDialogListener;

    /**
     * Posts on the shared bus so the auth flow skips registration without holding a
     * reference to this fragment.
     */
    public static void postSkipEvent() {
        EventBus.getDefault().post(new ArgsHolder(AuthState.FIRST_OPTION));
    }

    public static void postPasswordLoginEvent() {
        EventBus.getDefault().post(new ArgsHolder(AuthState.SECOND_OPTION));
    }

    /**
     * Static entry point for the click listener, which can reach the private submit only through
     * here.
     */
    public static void submit(RegistrationFragment instance) {
        instance.submit();
    }

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static RegistrationFragment newInstance(final int layoutId) {
        final Bundle args = new Bundle();
        // The layout id is the only argument, and it decides whether the compact variant is used.
        args.putInt("BUNDLE_KEY_LAYOUT_ID", layoutId);

        final RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        actionBarHidden = true;
        bottomNavigationVisible = false;

        getAppComponent().inject(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final int layoutId = getArguments().getInt("BUNDLE_KEY_LAYOUT_ID");
        // Compact mode follows from comparing against one layout resource, so any other layout id
        // counts as the full layout.
        isCompactLayout = layoutId == R.layout.compact_fragment_registration;

        final View view = inflater.inflate(layoutId, container, false);

        /** init views */
        phoneInput = (FenberiaEditText) view.findViewById(R.id.phone);
        errorText = (FenberiaTextView) view.findViewById(R.id.error);
        submitButton = (FenberiaButton) view.findViewById(R.id.submit);
        passwordLoginButton = (FenberiaButton) view.findViewById(R.id.third_button);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        // The skip button is looked up only in compact mode, so it stays null otherwise and must
        // not be used outside this branch.
        if (isCompactLayout) {
            skipButton = (FenberiaButton) view.findViewById(R.id.second_button);
            skipButton.setOnClickListener(clickListener);
        }

        /** bind click actions */
        submitButton.setOnClickListener(clickListener);
        passwordLoginButton.setOnClickListener(clickListener);

        // The compact layout blocks back navigation, while the full layout allows it.
        if (isCompactLayout) {
            backEnabled = false;
        } else {
            backEnabled = true;
        }

        return view;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle state) {
        super.onViewCreated(view, state);
        // Registering in onViewCreated and unregistering in onDestroyView means events arrive only
        // while the views exist, so the handlers can touch them.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final String getScreenName() {
        return "RegistrationFragment";
    }

    // Events -----------------------------------------------------------------

    public void onEvent(final ActivationRetryEvent event) {
        // The progress bar is cleared before moving on, so the submit button is usable if the user
        // comes back to this screen.
        resetLoadingState();
        // Moves the flow to the phone-submitted step and passes the phone number along.
        EventBus.getDefault().post(new ArgsHolder(AuthState.PHONE_SUBMITTED, event.phoneNumber));
    }

    /**
     * show the returned error, or a generic one when none was given
     */
    public void onEvent(final RegistrationErrorEvent event) {
        resetLoadingState();

        // A null or empty server message falls back to the connection error text.
        if (TextUtils.isEmpty(event.message)) {
            showError(getResources().getString(R.string.none_connection_error));
        } else {
            showError(event.message);
        }
    }

    /**
     * this event posted to submit this fragment manually
     */
    public void onEvent(final TextValue ignored) {
        submit();
    }

    /**
     * receive <b>RECEIVE_SMS</b> runtime permission result
     */
    public void onEvent(final ArrayPair result) {
        // submit only when the permission was granted
        if (result.values.length > 0 && result.names[0].equals(Manifest.permission.RECEIVE_SMS) && result.values[0] == PackageManager.PERMISSION_GRANTED)
            submit();
    }

    // Utils ------------------------------------------------------------------
    private void submit() {
        boolean confirm = true;
        // The error is hidden with INVISIBLE rather than GONE, so it keeps its space and the
        // layout does not jump.
        errorText.setVisibility(View.INVISIBLE);

        String phone = phoneInput.getText().toString();
        // The number has to be non-empty and also pass the Iranian mobile format check before a
        // request is sent.
        if (!TextUtils.isEmpty(phone) && FormatUtils.isIranMobileNumber(phone)) {
            // available
        } else {
            confirm = false;
            showError(getResources().getString(R.string.invalid_phone_number));
            shakeInput(phoneInput);
        }

        if (confirm) {
            String username = phoneInput.getText().toString();
            progressBar.setVisibility(View.VISIBLE);
            // Submit is disabled until a result event calls resetLoadingState, which blocks
            // duplicate registrations.
            submitButton.setEnabled(false);
            hideKeyboard();
            accountManager.register(username, "7", this);
        }
    }

    private void showError(final String msg) {
        errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * hide the progress and enable the submit button again
     */
    private void resetLoadingState() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }

}
