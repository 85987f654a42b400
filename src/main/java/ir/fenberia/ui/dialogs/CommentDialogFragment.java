/*
 * Dialog for writing a comment on the series whose id is passed in the arguments. onCreateDialog
 * reads the id, binds the views and wires the submit button to CommentSubmitListener, which is
 * given this fragment. The static helpers change view state from outside. submitComment hides the
 * error, shows progress, disables submit and posts the comment through commentController with a
 * CommentResultCallback, and the other helpers show an error, hide progress or re-enable submit.
 */
package ir.fenberia.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaDialogEditText;
import ir.fenberia.views.FenberiaTextView;

import unnamed.CollectionApi;
import unnamed.CommentResultCallback;
import unnamed.CommentSubmitListener;
import unnamed.DialogResult;

public class CommentDialogFragment extends BaseDialogFragment {

    /**
     * Stays 0 until onCreateDialog copies it from the arguments.
     */
    private int serieId;

    public FenberiaDialogEditText commentInput;
    private FenberiaTextView errorText;
    private FenberiaButton submitButton;
    private ProgressBar progressBar;

    /**
     * Not assigned in this class; it must be set before submitComment runs.
     */
    public CollectionApi commentController;

    /**
     * Created when the fragment is constructed, before any view exists; it is attached to the
     * button only in onCreateDialog.
     */
    private View.OnClickListener submitClickListener = new CommentSubmitListener(this);

    /**
     * The static helpers below use view fields that are only set in onCreateDialog(). Calling them
     * before the dialog is built throws on null.
     */
    public static void showError(CommentDialogFragment fragment, String message) {
        fragment.errorText.setVisibility(View.VISIBLE);
        fragment.errorText.setText(message);
    }

    public static FenberiaDialogEditText getCommentInput(CommentDialogFragment fragment) {
        return fragment.commentInput;
    }

    public static boolean isCommentValid(String comment) {
        // Only an upper limit of 150 characters is checked, so an empty comment passes and a null
        // one throws.
        return comment.length() <= 150;
    }

    public static void hideProgress(CommentDialogFragment fragment) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    public static void submitComment(CommentDialogFragment fragment, String comment) {
        fragment.errorText.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        // Disabling submit stops a second post while a request is in flight; enableSubmit turns it
        // back on.
        fragment.submitButton.setEnabled(false);
        fragment.commentController.postComment(Integer.valueOf(fragment.serieId), comment, fragment, new CommentResultCallback(fragment));
    }

    public static void enableSubmit(CommentDialogFragment fragment) {
        fragment.submitButton.setEnabled(true);
    }

    public static CommentDialogFragment newInstance(Integer serieId, DialogResult resultTarget) {
        Bundle args = new Bundle();
        // putInt unboxes serieId, so a null id throws here.
        args.putInt("KEY_CONTENT_SERIE_ID", serieId);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        fragment.resultTarget = resultTarget;
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Fenberia_Dialog);
        dialog.setContentView(R.layout.dialog_comment);
        // The id is read again each time the dialog is rebuilt, so it always matches the
        // arguments.
        serieId = getArguments().getInt("KEY_CONTENT_SERIE_ID");
        commentInput = (FenberiaDialogEditText) dialog.findViewById(R.id.commentInput);
        errorText = (FenberiaTextView) dialog.findViewById(R.id.tvError);
        submitButton = (FenberiaButton) dialog.findViewById(R.id.btnSubmit);
        progressBar = (ProgressBar) dialog.findViewById(R.id.pbLoading);
        submitButton.setOnClickListener(submitClickListener);
        return dialog;
    }

    @Override
    public final String getDialogTag() {
        return "CommentDialogFragment";
    }
}
