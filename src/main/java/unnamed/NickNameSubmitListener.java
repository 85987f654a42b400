/*
 * Click handler for the nickname dialog's submit button: it checks the typed text and either shows
 * an error or submits the nickname.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.fenberia.ui.dialogs.NickNameDialogFragment;

public final class NickNameSubmitListener implements View.OnClickListener
{	
	final NickNameDialogFragment fragment;
	
	public NickNameSubmitListener(NickNameDialogFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		String input = NickNameDialogFragment.getNickNameInput(fragment).getText().toString();
		// Empty input is rejected before isNickNameValid runs, so that check only receives
		// non-empty strings.
		if (TextUtils.isEmpty(input))
			NickNameDialogFragment.showErrorMessage(fragment, fragment.getResources().getString(R.string.nickname_is_empty));
		else if (!NickNameDialogFragment.isNickNameValid(input))
			NickNameDialogFragment.showErrorMessage(fragment, fragment.getResources().getString(R.string.nickname_invalid));
		else
			NickNameDialogFragment.submitNickName(fragment, input);
	}
}
