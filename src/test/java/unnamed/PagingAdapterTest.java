/*
 * Drives CommentAdapter over a hand-fed PagedCollection: pages are pushed in through the
 * collection's listener, and the test watches item counts, view types and how often requestPage is
 * called. Binding the last position (the footer), or a row near the end of the loaded rows, is
 * what makes the adapter ask for a page. The loading flag that requestPage sets must block a
 * second ask until a page or an error comes back. An error turns the footer into a message with a
 * retry button, and clicking that button asks again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paging rules every list shares: rows, the footer row (spinner, error with retry) and the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class PagingAdapterTest {

    /** A collection whose pages the test hands over itself. */
    static final class Comments extends PagedCollection<CommentItem> {
        /**
         * Counts requestPage calls; nothing is ever fetched, so pages arrive only when a test
         * hands them to the listener.
         */
        int requests;

        Comments() {
            super(new ArrayList<>());
        }

        @Override
        public void requestPage() {
            // Marks a request as in flight, as a real load would, so that the adapter's guard
            // against asking twice can be observed.
            loading = true;
            requests++;
        }

        @Override
        public String getTitle() {
            return "comments";
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets the row type here, so the footer's item_error type must come
            // from the adapter.
            return R.layout.item_info;
        }
    }

    private Comments comments;
    private CommentAdapter adapter;
    private FrameLayout parent;

    @Before
    public void setUp() {
        comments = new Comments();
        adapter = new CommentAdapter(comments, 1);
        RuntimeEnvironment.getApplication().setTheme(R.style.DefaultTheme);
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
    }

    private static List<CommentItem> page(int from, int count) {
        List<CommentItem> items = new ArrayList<>();
        // page(3, 3) gives ids 3, 4 and 5, so a second page continues where page(0, 3) stopped.
        for (int i = from; i < from + count; i++) items.add(new CommentItem(i, "nick" + i, "text " + i, "2017/06/01"));
        return items;
    }

    private LoadingViewHolder bindFooter() {
        // The footer is always the last position: with 3 rows, getItemCount() is 4 and the footer
        // sits at position 3.
        int footer = adapter.getItemCount() - 1;
        LoadingViewHolder holder = (LoadingViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(footer));
        adapter.onBindViewHolder(holder, footer);
        return holder;
    }

    @Test
    public void rowsAreFollowedByAFooterUntilTheLastPageArrives() {
        assertEquals("an empty list still waiting shows only the footer", 1, adapter.getItemCount());
        comments.listener.onItemsLoaded(page(0, 3));
        assertEquals(4, adapter.getItemCount());
        assertEquals(R.layout.item_info, adapter.getItemViewType(0));
        assertEquals(R.layout.item_error, adapter.getItemViewType(3));
        assertEquals("addItems counts the page", 2, comments.pageNumber);

        // A null page marks the end of the list, which drops the footer: 3 rows give a count of 3.
        comments.listener.onItemsLoaded(null);
        assertEquals("no footer after the end of the list", 3, adapter.getItemCount());
    }

    @Test
    public void theFooterAsksForTheNextPageOnceAndShowsTheSpinner() {
        comments.listener.onItemsLoaded(page(0, 3));
        LoadingViewHolder footer = bindFooter();
        assertEquals(1, comments.requests);
        assertEquals(View.VISIBLE, ((RecyclerView.ViewHolder) footer).itemView.getVisibility());
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());
        assertEquals(View.GONE, footer.contentLayout.getVisibility());

        bindFooter();
        assertEquals("no second request while one is loading", 1, comments.requests);
    }

    @Test
    public void rowsNearTheLoadedEndPrefetchTheNextPageAndEarlierRowsDoNot() {
        comments.listener.onItemsLoaded(page(0, 20));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, R.layout.item_info);
        // Twenty rows are loaded; row 14 is six from their end and row 15 is five, so row 15 is
        // the first within the threshold.
        adapter.onBindViewHolder(row, 14);
        assertEquals(0, comments.requests);
        adapter.onBindViewHolder(row, 15);
        assertEquals("within visibleThreshold (5) of the end", 1, comments.requests);
    }

    @Test
    public void aFailedPageShowsItsMessageWithRetryAndAfterASuccessfulRetryTheListGoesOnPaging() {
        comments.listener.onItemsLoaded(page(0, 3));
        bindFooter();
        comments.listener.onError("No connection");

        LoadingViewHolder footer = bindFooter();
        // The footer now stays on the error; only the retry button requests again.
        assertEquals("binding the error row does not request again", 1, comments.requests);
        assertEquals(View.VISIBLE, footer.contentLayout.getVisibility());
        assertEquals("No connection", ((TextView) ((RecyclerView.ViewHolder) footer).itemView.findViewById(R.id.message_text_view)).getText().toString());

        ((RecyclerView.ViewHolder) footer).itemView.findViewById(R.id.retry).performClick();
        assertEquals(2, comments.requests);
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());

        // The arrival of the page must clear the loading flag set in requestPage, since the next
        // footer bind makes the third request.
        comments.listener.onItemsLoaded(page(3, 3));
        assertEquals(2, comments.requests);
        bindFooter();
        assertEquals("the footer after the retried page asks for the next one", 3, comments.requests);
    }
}
