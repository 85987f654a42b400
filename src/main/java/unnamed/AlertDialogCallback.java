package unnamed;

import ir.fenberia.ui.dialogs.AlertDialogFragment;

/**
 * Maps each dialog button to its result code. Every button dismisses the dialog first, then sends its
 * result.
 */
public final class AlertDialogCallback implements DialogActionCallback
{
	final AlertDialogFragment fragment;
	
	public AlertDialogCallback(AlertDialogFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onPositive()
	{
		this.fragment.dismiss();
		this.fragment.sendResult(DialogResultCodes.POSITIVE);
	}
	
	@Override
	public void onNegative()
	{
		this.fragment.dismiss();
		this.fragment.sendResult(DialogResultCodes.NEGATIVE);
	}
	
	@Override
	public void onNeutral()
	{
		this.fragment.dismiss();
		this.fragment.sendResult(DialogResultCodes.NEUTRAL);
	}
}
