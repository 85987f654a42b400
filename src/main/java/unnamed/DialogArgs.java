package unnamed;

/**
 * No members of its own; only the type differs from DialogResult.
 */
public final class DialogArgs extends DialogResult
{
	public DialogArgs(String tag, Object... args)
    {
		super(tag, args);
    }
}
