/*
 * Base RecyclerView adapter that lays a paged collection out in a grid of spanCount columns and
 * adds a trailing status row while more pages may come. It registers a LoadCallback on the
 * collection, which updates the error fields here and redraws after each load. View types are
 * layout ids. The status, filler, blank and title layouts get holders built here, and every other
 * layout goes to the subclass's createItemViewHolder. Positions map to data indices that reverse
 * the order within each grid row, and the last row is padded with fillers.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PagingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Error state for the status row, written by LoadCallback and carried across recreation by
     * saveState and restoreState.
     */
    boolean hasError = false;
    String errorMessage;

    protected PagedCollection<T> dataSource;
    public ItemListener<T> clickHandler;
    public PageListener<T> pageListener;

    private int spanCount;

    public PagingAdapter(PagedCollection<T> dataSource, int columns) {

        spanCount = columns;

        this.dataSource = dataSource;
        // The collection holds a single listener, so this replaces any earlier one and load
        // results reach only the newest adapter built on it.
        dataSource.listener = new LoadCallback(this, dataSource);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == R.layout.item_error) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false), refreshTask);
        }

        if (viewType == R.layout.item_placeholder) {
            return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placeholder, parent, false));
        }

        if (viewType == R.layout.item_blank) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blank, parent, false));
        }

        if(viewType == R.layout.item_title) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
        }

        return createItemViewHolder(parent, viewType);
    }

    public abstract ListItemHolder<T> createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Every holder, including those built in onCreateViewHolder, must be a ListItemHolder, or
        // this cast throws.
        ListItemHolder itemHolder = (ListItemHolder) holder;

        int viewType = getItemViewType(position);


        if (viewType == R.layout.item_error) {

            if(!hasError) {
                // the returned item is not used
                dataSource.getItem(position);
            }

            // The status row gets a new ErrorItem on each bind, built from the current error state
            // and end-of-list flag.
            itemHolder.bind(new ErrorItem(hasError, dataSource.endOfList, errorMessage));

        } else if (viewType == R.layout.item_placeholder) {
            itemHolder.bind(new FillerItem());
        } else {

                int dataIndex = toDataIndex(position);

                T item = dataSource.getItem(dataIndex);

                // A null item leaves the holder unbound and its click listener unset.
                if (item != null) {
                    itemHolder.bind(item);

                    itemHolder.setListener(clickHandler);
                }
         }
    }

    /**
     * Reverses column order within each row: with spanCount 3, positions 0, 1, 2 map to 2, 1, 0
     * and 3, 4, 5 to 5, 4, 3; with one column each position maps to itself.
     */
    private int toDataIndex(int position) {
        return position + spanCount - 1 - ((position % spanCount) * 2);
    }

    @Override
    public final int getItemViewType(int position) {

         int viewType;

         // Positions past the padded grid get the status row.
         if (position >= getDataCount()) {
             viewType = R.layout.item_error;
         } else {

             int dataIndex = toDataIndex(position);

             // With 5 items and 3 columns, position 3 maps to 5 and becomes a filler, while
             // positions 4 and 5 map to items 4 and 3.
             if (dataIndex >= dataSource.items.size()) {
                 viewType = R.layout.item_placeholder;
             } else {
                 viewType = dataSource.getItemViewType(dataIndex);
             }
        }

        return viewType;
    }

    private int getDataCount() {

        int dataCount = dataSource.items.size();
        int count = 0;

        // Rounds up to whole rows: 5 items in 3 columns give 3 * ((5 - 1) / 3 + 1) = 6 cells, and
        // no items give 0.
        if(dataCount != 0)
            count = spanCount * ((dataCount - 1) / spanCount + 1);

        return count;
    }

    @Override
    public final int getItemCount() {

        int count = getDataCount();

        // With no items and more to come, the list is just this one status row.
        if (!dataSource.endOfList)
            count++;

        return count;
    }


    /**
     * Passed to each status-row holder so it can ask for the page again; field initializers run
     * before the constructor body, so it is set before any holder is made.
     */
    private Runnable refreshTask = new RefreshTask(this);

    public final void saveState(Bundle bundle) {
        bundle.putBoolean("BUNDLE_KEY_ERROR", hasError);
        bundle.putString("BUNDLE_KEY_ERROR_MESSAGE", errorMessage);
    }

    /**
     * Missing keys give false and null, and the list is not redrawn here.
     */
    public final void restoreState(Bundle bundle) {
        this.hasError = bundle.getBoolean("BUNDLE_KEY_ERROR", false);
        this.errorMessage = bundle.getString("BUNDLE_KEY_ERROR_MESSAGE");

    }
}
