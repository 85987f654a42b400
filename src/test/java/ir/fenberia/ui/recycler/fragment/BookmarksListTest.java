/*
 * Robolectric tests of BookmarkRecyclerListFragment inside BookmarkFragment. Set-up signs up a
 * fresh number, bookmarks contents 101 and 301 over the API and grants that number content series
 * 3 through a test endpoint. It then shows the bookmark screen and waits until the data source
 * reaches its end and row 1 is drawn. The tests remove a bookmark through its confirmation dialog,
 * and tap rows to see which one opens its content and which one shows the purchase notice.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.BookmarkFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentCardItem;

/** The bookmarks list, opening a bookmark and removing one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksListTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * This is the sign-up token, reused later to read the bookmark count from the server.
     */
    private String token;
    private BookmarkRecyclerListFragment list;

    @Before
    public void openBookmarks() throws Exception {
        backend.startMainActivity();
        // A number of its own: SmsBilling's grants from other tests last for the JVM.
        token = backend.signUpWithSmsCode("09140000008");
        backend.request("POST", "/api/contents/101/bookmark", null, token);
        backend.request("POST", "/api/contents/301/bookmark", null, token);
        // No token is sent to this test endpoint, because the grant is keyed by the number in the
        // body.
        backend.request("POST", "/test/grant", "{\"msisdn\":\"09140000008\",\"contentSerieId\":3}", null);

        BookmarkFragment screen = backend.show(BookmarkFragment.newInstance(null));
        list = (BookmarkRecyclerListFragment) screen.getChildFragmentManager().findFragmentById(R.id.content);
        // Both conditions are needed: the list must be complete, and row 1 must have a view
        // holder, because the tests click rows 0 and 1.
        waitUntil("bookmarks drawn", () -> list.dataSource.endOfList && list.recyclerView.findViewHolderForAdapterPosition(1) != null);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Collects the titles from the data source in display order.
        for (ContentCardItem item : list.dataSource.items) titles.add(item.title);
        return titles;
    }

    @Test
    public void removingABookmarkAfterConfirmingDropsItFromTheListAndTheServer() throws Exception {
        // The later bookmark, content 301, comes first.
        assertEquals("newest first", List.of("Wild Coast: the reef", "Silent Garden, part 1"), titles());

        // Clicking the bookmark icon area, rather than the row, asks for confirmation in a child
        // dialog.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark_area).performClick();
        idle();
        Dialog confirm = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("REMOVE_CONFIRM_DIALOG_FILTER")).getDialog();
        confirm.findViewById(R.id.commit_button).performClick();

        waitUntil("row removed", () -> list.dataSource.items.size() == 1);
        assertEquals(List.of("Silent Garden, part 1"), titles());
        // The server agrees that one bookmark is left.
        assertEquals(1, backend.request("GET", "/api/account/bookmarks", null, token).get("count").getAsInt());
    }

    @Test
    public void aBoughtBookmarkOpensItsPartAndOneNotBoughtStartsBuyingIt() throws Exception {
        // Row 1 (content 101) only shows the purchase notice toast.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_purchase_notice_message), ShadowToast.getTextOfLatestToast());

        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 (content 301) opens ContentFragment with that id in its arguments.
        assertEquals(301, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_ID"));
    }
}
