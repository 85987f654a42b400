package unnamed;

/**
 * No members of its own; only the type differs from FormattedMessage.
 */
public final class DialogArgs extends FormattedMessage
{
	public DialogArgs(String format, Object... args)
    {
		super(format, args);
    }
}
