/*
 * Title-row entry holding one string; the base adapter builds its holder itself.
 */
package unnamed;

public final class TitleItem implements ListItem {

    public String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return R.layout.item_title;
    }

}
