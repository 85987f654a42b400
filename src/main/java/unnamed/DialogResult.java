package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Holds a dialog tag with its arguments. The constructor leaves activity and resultCode unset.
 */
public class DialogResult
{
	public final Object[] args;
	public final String tag;
	public FragmentActivity activity;
	public int resultCode;
	
	public DialogResult(String tag, Object... args)
	{
		this.tag = tag;
		// With no arguments args is an empty array, unless null is passed explicitly.
		this.args = args;
	}
}
