/*
 * Spinner choice: label is displayed, key stays private.
 */
package unnamed;

public final class SpinnerOption
{
	public String label;
	@SuppressWarnings("unused")
	private String key;
	
	public SpinnerOption(String label, String key)
	{
		this.label = label;
		this.key = key;
	}
}
