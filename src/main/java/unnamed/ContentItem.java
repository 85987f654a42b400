package unnamed;

/**
 * Plain data holder for a selectable entry; new items always start unselected.
 */
public final class ContentItem
{
	public int id;
	public String label;
	public boolean selected;
	public int iconRes;
	
	public ContentItem(int id, String label, int iconRes)
	{
		this.id = id;
		this.label = label;
		this.iconRes = iconRes;
		this.selected = false;
	}
}
