package unnamed;

/**
 * Tab callback: onTabSelected receives the newly chosen index, and onItemReselected fires on a
 * repeat tap.
 */
public interface ToolbarListener
{
    void onTabSelected(int index);
    void onItemReselected();
}
