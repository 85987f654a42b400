package unnamed;

/**
 * No members of its own; only the type differs from FormattedMessage.
 */
public final class DialogArgs extends FormattedMessage
{
	public DialogArgs(String tag, Object... args)
    {
		super(tag, args);
    }
}
