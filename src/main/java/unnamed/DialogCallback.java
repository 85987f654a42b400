package unnamed;

/**
 * Adds nothing to DialogResult; only the type differs.
 */
public final class DialogCallback extends DialogResult
{	
	public DialogCallback(String tag, Object... args)
    {
		super(tag, args);
    }
}
