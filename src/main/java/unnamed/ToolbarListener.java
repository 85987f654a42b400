package unnamed;

/**
 * Tab callback: onItemSelected receives the newly chosen index, and onItemReselected fires on a
 * repeat tap.
 */
public interface ToolbarListener
{
    void onItemSelected(int index);
    void onItemReselected();
}
