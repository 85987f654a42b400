/*
 * Builds a themed alert dialog from a title, a message and three button labels, and hands button
 * clicks to AlertDialogCallback, which is given this fragment. newInstance stores the strings as
 * fragment arguments and onCreateDialog reads them back. The callback is kept only in the
 * resultTarget field, not in the arguments. A missing title or message hides its view.
 */
package ir.fenberia.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.views.DialogButtonLayout;

import unnamed.AlertDialogCallback;
import unnamed.DialogCallback;

/**
 * Use newInstance() method to create an instance of this class.
 */
public class AlertDialogFragment extends BaseDialogFragment {

    public static AlertDialogFragment newInstance(
            String title, String message, String dialogTag, String okButtonText, String neutralText, String cancelText, DialogCallback callback) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_TITLE", title);
        args.putString("BUNDLE_KEY_DIALOG_TAG", dialogTag);
        args.putString("BUNDLE_KEY_MESSAGE", message);
        args.putString("BUNDLE_KEY_COMMIT_TEXT", okButtonText);
        args.putString("BUNDLE_KEY_NEUTRAL_TEXT", neutralText);
        args.putString("BUNDLE_KEY_CANCEL_TEXT", cancelText);
        fragment.setArguments(args);
        // Assigning a DialogCallback to the DialogResult field means the callback is itself the
        // object sendResult fills in and posts.
        fragment.resultTarget = callback;
        return fragment;
    }

    @Override
    public final String getDialogTag() {
        String tag = getArguments().getString("BUNDLE_KEY_DIALOG_TAG");
        // A null or empty tag falls back to "AlertDialogFragment", so showDialog always has a tag
        // to pass to the fragment manager.
        return TextUtils.isEmpty(tag) ? "AlertDialogFragment" : tag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with the app theme is used, and all content comes from the dialog_alert
        // layout, not from builder calls.
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Fenberia_Dialog);
        dialog.setContentView(R.layout.dialog_alert);
        TextView title = (TextView) dialog.findViewById(R.id.txtDialogTitle);
        TextView message = (TextView) dialog.findViewById(R.id.txtDialogMessage);
        DialogButtonLayout buttonLayout = (DialogButtonLayout) dialog.findViewById(R.id.btnLayout);
        String titleStr = getArguments().getString("BUNDLE_KEY_TITLE");
        String messageStr = getArguments().getString("BUNDLE_KEY_MESSAGE");
        String okButton = getArguments().getString("BUNDLE_KEY_COMMIT_TEXT");
        String cancelButton = getArguments().getString("BUNDLE_KEY_CANCEL_TEXT");
        String neutralButton = getArguments().getString("BUNDLE_KEY_NEUTRAL_TEXT");
        // TextUtils.isEmpty treats null and "" alike. Both branches set visibility explicitly, so
        // the view's state does not depend on the layout default.
        if (TextUtils.isEmpty(titleStr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleStr);
        }

        if (TextUtils.isEmpty(messageStr)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(messageStr);
            message.setVisibility(View.VISIBLE);
        }
        // Labels are passed in ok, neutral, cancel order, matching the order of newInstance's
        // parameters.
        buttonLayout.setTitles(okButton, neutralButton, cancelButton);
        buttonLayout.setOnClickListener(new AlertDialogCallback(this));
        return dialog;
    }


}
