package unnamed;

/**
 * Adds nothing to FormattedMessage; only the type differs.
 */
public final class DialogCallback extends FormattedMessage
{	
	public DialogCallback(String tag, Object... args)
    {
		super(tag, args);
    }
}
