package ir.fenberia.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import ir.fenberia.core.FenberiaApplication;

import unnamed.CallRegistry;
import unnamed.DialogResultCodes;
import unnamed.FontManager;
import unnamed.FormattedMessage;
import unnamed.UiVisitor;
import unnamed.cmw;
import unnamed.ix;

public abstract class BaseDialogFragment extends DialogFragment {

    public FontManager dialogDelegate = null;
    FormattedMessage resultTarget;

    public final void showDialog(ix manager) {

        // A RuntimeException while showing is swallowed. The dialog then does not appear and no
        // result is sent.
        try {
            if (n() == false)
                a(manager, getDialogTag());
        } catch (RuntimeException ex) {
            // ignored
        }

    }

    public final UiVisitor getComponent() {
        FenberiaApplication application = ((FenberiaApplication) j().getApplicationContext());
        return application.serviceComponent;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        getComponent().inject(this);

    }

    @Override
    public final void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
    }

    @Override
    public void f() {
        if (f != null && J) {
            f.setDismissMessage(null);
        }
        // Calls registered for this fragment are cancelled before the superclass teardown runs.
        CallRegistry.cancelAll(this);
        super.f();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        sendResult(DialogResultCodes.CANCELED);
        super.onCancel(dialog);
    }

    /**
     * With no resultTarget nothing is posted. The result code is written into the target's
     * duration field, and the same target object is reused on every call.
     */
    public final void sendResult(int resultCode) {
        if (resultTarget != null) {
            resultTarget.duration = resultCode;
            resultTarget.activity = j();
            cmw.a().c(resultTarget);
        }
    }

    public abstract String getDialogTag();
}
