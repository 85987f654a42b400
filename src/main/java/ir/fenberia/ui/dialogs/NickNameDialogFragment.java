/*
 * Dialog for setting the user's nick name. The submit click goes to NickNameSubmitListener, and
 * submitNickName hides the error and the input, shows progress, disables submit and calls
 * accountService.updateNickName with a NickNameCallback. The outcome comes back as EventBus events
 * delivered to the onEvent methods by parameter type. A ProfileUpdateEvent shows a success toast,
 * sends OK, hides the keyboard and dismisses; a NickNameErrorEvent shows the message and restores
 * the input. The fragment is registered with the EventBus from onCreate until onDestroyView.
 */
package ir.fenberia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaDialogEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.AccountManager;
import unnamed.DialogArgs;
import unnamed.DialogResultCodes;
import unnamed.NickNameCallback;
import unnamed.NickNameErrorEvent;
import unnamed.NickNameSubmitListener;
import unnamed.ProfileUpdateEvent;
import de.greenrobot.event.EventBus;

public class NickNameDialogFragment extends BaseDialogFragment {

    private FenberiaDialogEditText nickNameInput;

    private FenberiaTextView errorText;
    private FenberiaButton submitButton;
    private ProgressBar progressBar;


    /**
     * Not assigned in this class; it must be set before onCreateDialog, which calls hasNickName on
     * it.
     */
    public AccountManager accountManager;

    private View.OnClickListener submitClickListener = new NickNameSubmitListener(this);

    public static FenberiaDialogEditText getNickNameInput(NickNameDialogFragment fragment) {
        return fragment.nickNameInput;
    }

    public static void showErrorMessage(NickNameDialogFragment fragment, String message) {
        fragment.showError(message);
    }

    // A nick name must be 3 to 15 characters long
    public static boolean isNickNameValid(String nickName) {
        // For example, "ab" fails, "abc" passes, and a 16-character name fails. A null name
        // throws.
        return nickName.length() <= 15 && nickName.length() >= 3;
    }

    public static void submitNickName(NickNameDialogFragment fragment, String nickName) {
        fragment.errorText.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.submitButton.setEnabled(false);
        // The input is hidden while the request runs; the error event makes it visible again.
        fragment.nickNameInput.setVisibility(View.GONE);
        AccountManager accountManager = fragment.accountManager;
        NickNameCallback callback = new NickNameCallback(accountManager, nickName);
        accountManager.accountService.updateNickName(nickName, fragment, callback);
    }

    public static NickNameDialogFragment newInstance(DialogArgs dialogArgs) {
        NickNameDialogFragment fragment = new NickNameDialogFragment();
        // The DialogArgs object is the result target. No arguments bundle is set, so nothing given
        // here is stored as arguments.
        fragment.resultTarget = dialogArgs;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Paired with unregister(this) in onDestroyView(), after the superclass teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Fenberia_Dialog);
        dialog.setContentView(R.layout.dialog_nick_name);
        nickNameInput = (FenberiaDialogEditText) dialog.findViewById(R.id.nickInput);
        errorText = (FenberiaTextView) dialog.findViewById(R.id.tvError);
        submitButton = (FenberiaButton) dialog.findViewById(R.id.btnSubmit);
        progressBar = (ProgressBar) dialog.findViewById(R.id.pbLoading);
        // The current nick name is shown as a hint, not as text, so the field starts empty.
        if (accountManager.hasNickName())
            nickNameInput.setHint(accountManager.nickName);
        submitButton.setOnClickListener(submitClickListener);
        return dialog;
    }

    @Override
    public final String getDialogTag() {
        return "NickNameDialogFragment";
    }


    /**
     * OK is sent through sendResult before the keyboard is hidden and dismiss() is called.
     */
    public void onEvent(ProfileUpdateEvent event) {
        hideProgress();
        Toast.makeText(getActivity(), getResources().getString(R.string.nick_name_success_message), Toast.LENGTH_LONG).show();
        enableSubmit();
        // OK is posted while the fragment is still attached, so sendResult can still read the
        // activity.
        sendResult(DialogResultCodes.OK);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(nickNameInput.getWindowToken(), 0);
        dismiss();
    }

    /**
     * The error path leaves the dialog open, so the user can edit the name and submit again.
     */
    public void onEvent(NickNameErrorEvent event) {
        hideProgress();
        showError(event.message);
        enableSubmit();
        nickNameInput.setVisibility(View.VISIBLE);
    }

    /**
     * These private helpers assume onCreateDialog has bound the views; events that arrive before
     * that would hit null fields.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void showError(String message) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    private void enableSubmit() {
        submitButton.setEnabled(true);
    }
}
