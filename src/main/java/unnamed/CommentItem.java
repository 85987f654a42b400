package unnamed;

/**
 * A comment row: the writer's nickname as title, the text as description and the date as extra.
 */
public final class CommentItem implements ListItem {

    public Integer id;
    public String title;
    public String description;
    public String extra;

    /**
     * Values are stored as given; the date is neither parsed nor formatted here.
     */
    public CommentItem(Integer id, String nickName, String text, String submitDate) {
        this.id = id;
        this.title = nickName;
        this.description = text;
        this.extra = submitDate;
    }

    @Override
    public int getViewType() {
        // Must match the layout CommentAdapter builds a holder for.
        return R.layout.item_info;
    }
}
