/*
 * Single-column feed adapter that turns each of nine item layouts into its own holder, so
 * episodes, cards, info, sections, comment rows, horizontal lists, write-comment buttons, dividers
 * and empty states can share one list. Each holder gets the listener field that belongs to it.
 * Fields are read at holder creation, so a listener set later reaches only new holders. A layout
 * not listed here yields null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class MixedFeedAdapter extends PagingAdapter<ListItem> {

    public ActionListener actionListener;
    public ContentActionsListener contentActionsListener;
    public WriteCommentAction writeCommentAction;
    public OpenCommentsListener commentsListener;
    public HomeActionsListener homeActionsListener;
    public SeriePartsAction partsAction;

    public MixedFeedAdapter(PagedCollection<ListItem> dataSource) {
        super(dataSource, 1);
    }


    @Override
    public ListItemHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {

        ListItemHolder holder = null;

        if (viewType == R.layout.item_episode_alt) {
            holder = new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), contentActionsListener);
        }

        if (viewType == R.layout.item_card_alt) {
            holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), actionListener);
        }

        if(viewType == R.layout.item_info) {
            holder = new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        if(viewType == R.layout.item_section) {
            holder = new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), partsAction);
        }

        // Tag entries become the comments row and get the open-comments listener.
        if(viewType == R.layout.item_tag) {
            holder = new CommentsRowHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), commentsListener);
        }

        // Both ItemDataWithId and SeriesRowItem report this card layout, so both rows become a
        // HorizontalListHolder.
        if(viewType == R.layout.item_card) {
            holder = new HorizontalListHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), homeActionsListener);
        }

        // Chip entries become a button holder wired to the write-comment action.
        if(viewType == R.layout.item_chip) {
            holder = new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), writeCommentAction);
        }

        // The load-more layout is drawn with a DividerViewHolder.
        if(viewType == R.layout.item_load_more) {
            holder = new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        if(viewType == R.layout.item_empty) {
            holder = new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        return holder;
    }
}
