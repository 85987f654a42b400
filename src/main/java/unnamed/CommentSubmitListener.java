/*
 * Click handler for the comment dialog's submit button: it checks the typed text and either shows
 * an error or passes the text on for submission.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.fenberia.ui.dialogs.CommentDialogFragment;

public final class CommentSubmitListener implements View.OnClickListener
{
	final CommentDialogFragment fragment;
	
	public CommentSubmitListener(CommentDialogFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		String input = CommentDialogFragment.getCommentInput(fragment).getText().toString();
		// Empty is tested first, so isCommentValid only ever sees non-empty text and each failure
		// gets its own message.
		if (TextUtils.isEmpty(input))
			CommentDialogFragment.showError(fragment, fragment.getResources().getString(R.string.comment_is_empty));
		else if (!CommentDialogFragment.isCommentValid(input))
			CommentDialogFragment.showError(fragment, fragment.getResources().getString(R.string.comment_length_invalid));
		else
			CommentDialogFragment.submitComment(fragment, input);
	}
}
