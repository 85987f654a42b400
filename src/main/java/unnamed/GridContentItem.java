package unnamed;

/**
 * Plain data holder for a selectable entry; new items always start unselected.
 */
public final class GridContentItem
{
	public int id;
	public String title;
	public boolean header;
	public int iconResId;
	
	/**
	 * Builds a non-header row, the same as passing false to the four-argument form.
	 */
	public GridContentItem(int id, String title, int iconResId)
	{
		this.id = id;
		this.title = title;
		this.iconResId = iconResId;
		this.header = false;
	}

	/**
	 * Menu row, or a divider header when header is true.
	 */
	public GridContentItem(int id, String title, int iconResId, boolean header)
	{
		this.id = id;
		this.title = title;
		this.iconResId = iconResId;
		this.header = header;
	}
}
