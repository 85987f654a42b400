package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Holds a format string with its arguments. The constructor leaves activity and duration unset.
 */
public class FormattedMessage
{
	public final Object[] args;
	public final String format;
	public FragmentActivity activity;
	public int duration;
	
	public FormattedMessage(String format, Object... args)
	{
		this.format = format;
		this.args = args;
	}
}
