/*
 * Common base for the app's dialogs. It injects dependencies from the application's UiComponent in
 * onCreate and shows itself only when not already added. When the dialog is cancelled, or when a
 * subclass calls sendResult, it posts its resultTarget on the EventBus. Subclasses must supply
 * getDialogTag.
 */
package ir.fenberia.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import ir.fenberia.core.FenberiaApplication;

import unnamed.CallRegistry;
import unnamed.DialogResultCodes;
import unnamed.FontManager;
import unnamed.DialogResult;
import unnamed.UiComponent;
import de.greenrobot.event.EventBus;
import android.support.v4.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    public FontManager fontManager = null;
    /**
     * Package-private so the subclasses' newInstance factories can set it. It lives only in this
     * field and is not part of the arguments bundle.
     */
    DialogResult resultTarget;

    public final void showDialog(FragmentManager manager) {

        try {
            // The isAdded check keeps the fragment from being shown twice. Any RuntimeException
            // from show, such as one thrown after the activity saved its state, is swallowed, so
            // the call then does nothing.
            if (isAdded() == false)
                show(manager, getDialogTag());
        } catch (RuntimeException ex) {
            // ignored
        }

    }

    public final UiComponent getComponent() {
        // The application context must be a FenberiaApplication, or this cast throws. The fragment
        // must also be attached, or getActivity() is null.
        FenberiaApplication application = ((FenberiaApplication) getActivity().getApplicationContext());
        return application.uiComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss message stops the dialog's teardown during
        // a configuration change from dismissing the fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        CallRegistry.cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancel result is posted before the default cancel handling runs.
        sendResult(DialogResultCodes.CANCELED);
        super.onCancel(dialog);
    }

    /**
     * With no resultTarget nothing is posted. The result code is written into the target's
     * resultCode field, and the same target object is reused on every call.
     */
    public final void sendResult(int resultCode) {
        if (resultTarget != null) {
            resultTarget.resultCode = resultCode;
            resultTarget.activity = getActivity();
            EventBus.getDefault().post(resultTarget);
        }
    }

    public abstract String getDialogTag();
}
