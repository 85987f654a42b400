/*
 * Receives the outcome of a comment submission for a CommentDialogFragment. On success it hides
 * progress, shows a long toast, re-enables submit, hides the keyboard for the comment input and
 * dismisses; on error it shows the message and re-enables submit, leaving the dialog open.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import ir.fenberia.ui.dialogs.CommentDialogFragment;

public final class CommentResultCallback implements ResultCallback
{	
	final CommentDialogFragment fragment;
	
	public CommentResultCallback(CommentDialogFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onSuccess(Object result)
	{
		CommentDialogFragment.hideProgress(fragment);
		Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.comment_submitted), Toast.LENGTH_LONG).show();
		CommentDialogFragment.enableSubmit(fragment);
		((InputMethodManager)fragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(fragment.commentInput.getWindowToken(), 0);
		this.fragment.dismiss();
	}
	
	@Override
	public void onError(Object result)
	{
		// The error path requires result to be an ErrorDto; any other type throws
		// ClassCastException before progress is hidden.
		ErrorDto error = (ErrorDto)result;
		CommentDialogFragment.hideProgress(fragment);
		CommentDialogFragment.showError(fragment, error.translatedMessage);
		CommentDialogFragment.enableSubmit(fragment);
	}
}
