/*
 * Asks the user to choose and confirm a password for the number already stored in the account
 * manager. nextButton and submitButton share one click listener; submit checks the inputs, then
 * shows progress and calls accountService.setPassword with a SetPasswordCallback. A success event
 * shows a toast and posts FINISHED, and an error event shows its message or a fallback. Pressing
 * back and notifyCompleted post the same FINISHED event, so leaving this screen ends the flow even
 * with no password set.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaEditText;

import unnamed.AccountManager;
import unnamed.ArgsHolder;
import unnamed.AuthState;
import unnamed.SetPasswordCallback;
import unnamed.SetPasswordClickListener;
import unnamed.SetPasswordErrorEvent;
import unnamed.SetPasswordSuccessEvent;
import de.greenrobot.event.EventBus;

public class SetPasswordFragment extends BaseRegistrationFragment {

    @Inject
    public AccountManager accountManager;

    /** Views **/
    private FenberiaEditText passwordInput;
    private FenberiaEditText confirmInput;
    private View.OnClickListener clickListener = new SetPasswordClickListener(this);

    /**
     * Public entry that ends the flow in the same way as success, for code outside this class.
     */
    public static void notifyCompleted() {
        postCompletionEvent();
    }

    /**
     * Checks stop at the first failure in this order: empty password, empty confirmation,
     * mismatch. With both fields empty, only the enter-password message shows and only the
     * password field shakes.
     */
    public static void submit(SetPasswordFragment instance) {
        instance.hideError();
        boolean confirm = true;
        if (TextUtils.isEmpty(instance.passwordInput.getText().toString())) {
            confirm = false;
            instance.showError(instance.getResources().getString(R.string.message_enter_password));
            instance.shakeInput(instance.passwordInput);
        } else if (TextUtils.isEmpty(instance.confirmInput.getText().toString())) {
            confirm = false;
            instance.showError(instance.getResources().getString(R.string.message_enter_confirm_password));
            instance.shakeInput(instance.confirmInput);
        } else if (!instance.passwordInput.getText().toString().equals(instance.confirmInput.getText().toString())) {
            confirm = false;
            // A mismatch shows its message but shakes neither field, since both are filled in.
            instance.showError(instance.getResources().getString(R.string.message_invalid_confirmation_password));
        }

        if (confirm) {
            String password = instance.passwordInput.getText().toString();
            String confirmPassword = instance.confirmInput.getText().toString();

            instance.showProgress();
            instance.hideKeyboard();
            AccountManager accountManager = instance.accountManager;
            // The msisdn comes from the account manager, not from fragment arguments, so a number
            // must already be stored there.
            String msisdn = instance.accountManager.msisdn;
            SetPasswordCallback callback = new SetPasswordCallback(accountManager);
            accountManager.accountService.setPassword(msisdn, password, confirmPassword, instance, callback);
        }
    }

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static SetPasswordFragment newInstance(final boolean showBottomNavigationMenusActionBarAndFab) {
        final Bundle args = new Bundle();
        args.putBoolean("BUNDLE_KEY_SHOW_BOTTOM_VIEWS", showBottomNavigationMenusActionBarAndFab);

        final SetPasswordFragment fragment = new SetPasswordFragment();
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
        final View view = inflater.inflate(R.layout.fragment_set_password, container, false);
        bindViews(view);

        return view;
    }

    @Override
    public final boolean isBackAllowed() {
        // Back posts the same FINISHED event as success and returns false to the caller.
        postCompletionEvent();
        return false;
    }

    @Override
    public final String getScreenName() {
        return "SetPasswordFragment";
    }

    @Override
    protected final void bindViews(final View view) {
        super.bindViews(view);

        passwordInput = (FenberiaEditText) view.findViewById(R.id.password);
        confirmInput = (FenberiaEditText) view.findViewById(R.id.confirm);
        nextButton.setOnClickListener(clickListener);
        // Both buttons use one listener, so either can trigger the same action.
        submitButton.setOnClickListener(clickListener);
    }

    // Events -----------------------------------------------------------------
    public void onEvent(final SetPasswordSuccessEvent ignored) {
        hideProgress();
        // The toast is shown before FINISHED is posted, so the user sees it as the flow closes.
        Toast.makeText(getActivity(), getResources().getString(R.string.message_password_set_successfully), Toast.LENGTH_LONG).show();
        postCompletionEvent();
    }

    public void onEvent(final SetPasswordErrorEvent event) {
        hideProgress();
        if (TextUtils.isEmpty(event.message)) {
            // The fallback here is the profile-commit failure string, not the connection error
            // used by the reset screen.
            showError(getResources().getString(R.string.profile_edit_commit_failed));
        } else {
            showError(event.message);
        }
    }

    /**
     * Single place that posts FINISHED; success, back press and notifyCompleted all go through it.
     */
    private static void postCompletionEvent() {
        EventBus.getDefault().post(new ArgsHolder(AuthState.FINISHED));
    }
}
