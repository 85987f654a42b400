/*
 * Robolectric tests of series comments: the list in CommentsFragment, and the write row and "all
 * comments" row on ContentFragment's detail list. Series 3 starts with two comments, and the
 * counts below rely on that. commentCount reads the total straight from the server. commentDialog
 * idles, then returns the dialog of the fragment tagged CommentDialogFragment, or null once it is
 * gone. Detail rows are found by view type through positionOf. The tests cover paging, sending,
 * the log-in and nickname gates in the app, the server's nickname refusal, and the local empty and
 * length checks.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.CommentsFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import java.io.IOException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.CommentItem;
import unnamed.Navigator;

/** A series' comments page, and writing a comment from the content page. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /** A number that signs up in these tests: the account has no nickname yet. */
    private static final String NEW_USER = "09130000003";

    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void start() {
        backend.startMainActivity();
    }

    private int commentCount(int serieId) throws IOException {
        // This is a read without a token, returning the server's total of comments for the series.
        return backend.request("GET", "/api/contentseries/" + serieId + "/comments", null, null).get("count").getAsInt();
    }

    private RecyclerView openContentPage(int serieId) {
        ContentFragment page = backend.show(ContentFragment.newInstance(null, serieId, -1, -1));
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        // Waits until the adapter has rows, then idles once more so their views are bound.
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);
        idle();
        return rows;
    }

    private static int positionOf(RecyclerView rows, int viewType) {
        // Returns the first position whose view type equals the layout id, or -1 if none matches.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) if (rows.getAdapter().getItemViewType(i) == viewType) return i;
        return -1;
    }

    private static CommentsRecyclerListFragment listIn(CommentsFragment comments) {
        // The list is the child fragment in the comments page's placeholder container.
        return (CommentsRecyclerListFragment) comments.getChildFragmentManager().findFragmentById(R.id.contentPlaceholder);
    }

    private Dialog commentDialog() {
        idle();
        DialogFragment f = (DialogFragment) backend.activity().getSupportFragmentManager().findFragmentByTag("CommentDialogFragment");
        // Returns null once the fragment is gone, which the tests use as the sign that a comment
        // was sent.
        return f == null ? null : f.getDialog();
    }

    private static void submit(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.commentInput)).setText(text);
        // Sets the text and presses submit without idling, so local checks are read right away.
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    private static String error(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvError)).getText().toString();
    }

    @Test
    public void theCommentsPageListsASeriesCommentsNewestFirst() throws Exception {
        CommentsRecyclerListFragment list = listIn(backend.show(CommentsFragment.newInstance("3")));
        // Series 3 has two comments, both on the first page.
        waitUntil("comments loaded", () -> list.dataSource.items.size() == 2);

        CommentItem newest = list.dataSource.items.get(0);
        assertEquals("Reza", newest.title);
        assertEquals("Waiting for more parts.", newest.description);
        assertTrue("the single page ends the list", list.dataSource.endOfList);
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void withMoreThanOnePageOfCommentsTheContentPageLinksToAllOfThem() throws Exception {
        String token = backend.logInAsSara();
        // Nine new comments plus the two seeded ones make 11. That is more than the first 10 on
        // the detail page, so an "all comments" row appears.
        for (int i = 1; i <= 9; i++) backend.request("POST", "/api/contentseries/3/comments", "{\"text\":\"comment " + i + "\"}", token);
        RecyclerView rows = openContentPage(3);
        int all = positionOf(rows, R.layout.item_tag);
        assertTrue("an 'all comments' row after the first 10", all > 0);

        // The row is scrolled to first so that it is laid out and has a view holder.
        rows.scrollToPosition(all);
        idle();
        rows.findViewHolderForAdapterPosition(all).itemView.performClick();

        CommentsRecyclerListFragment list = listIn(backend.assertShown(CommentsFragment.class));
        // The full comments page then lists all 11.
        waitUntil("all 11 comments", () -> list.dataSource.items.size() == 11);
    }

    @Test
    public void aCommentWrittenFromTheContentPageIsSentAndListedFirst() throws Exception {
        backend.logInAsSara();
        RecyclerView rows = openContentPage(3);
        // The write row uses the item_chip layout, and its button opens the comment dialog for an
        // account with a nickname.
        rows.findViewHolderForAdapterPosition(positionOf(rows, R.layout.item_chip)).itemView.findViewById(R.id.button).performClick();
        Dialog dialog = commentDialog();

        submit(dialog, "Lovely dolphins");
        // The dialog closes once the server accepts the comment.
        waitUntil("sent", () -> commentDialog() == null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_submitted), ShadowToast.getTextOfLatestToast());
        // The two seeded comments plus this one make 3, and the new one is first in the server's
        // list.
        assertEquals(3, commentCount(3));
        assertEquals("Lovely dolphins", backend.request("GET", "/api/contentseries/3/comments", null, null)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void theWriteRowAsksToLogInOrToChooseANicknameFirst() throws Exception {
        RecyclerView rows = openContentPage(3);
        int write = positionOf(rows, R.layout.item_chip);
        rows.findViewHolderForAdapterPosition(write).itemView.findViewById(R.id.button).performClick();
        // Without a session, a toast asks the user to log in and no dialog opens.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertNull(commentDialog());

        // A fresh sign-up has a session but no nickname, so the same tap opens the nickname dialog
        // instead.
        backend.signUpWithSmsCode(NEW_USER);
        rows.findViewHolderForAdapterPosition(write).itemView.findViewById(R.id.button).performClick();
        idle();
        assertNull(commentDialog());
        assertTrue(backend.activity().getSupportFragmentManager().findFragmentByTag("NickNameDialogFragment") != null);
    }

    @Test
    public void theServerRefusesACommentFromAnAccountWithoutANickname() throws Exception {
        backend.signUpWithSmsCode(NEW_USER);
        // This is used instead of the write row, whose button shows the nickname dialog for this
        // account, as the previous test shows.
        Navigator.open(backend.activity(), 3);
        Dialog dialog = commentDialog();

        submit(dialog, "Hello");
        // The error text stays empty until the server answers.
        waitUntil("refused", () -> error(dialog).length() > 0);

        assertEquals("Choose a nickname before commenting", error(dialog));
        assertTrue("submit is enabled again", dialog.findViewById(R.id.btnSubmit).isEnabled());
        // Only the two seeded comments remain.
        assertEquals(2, commentCount(3));
    }

    @Test
    public void emptyAndOverlongCommentsAreRefusedBeforeSending() throws Exception {
        backend.logInAsSara();
        Navigator.open(backend.activity(), 3);
        Dialog dialog = commentDialog();

        submit(dialog, "");
        // Empty text gets its own local message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_is_empty), error(dialog));

        // A string of 151 'a' characters, made by replacing the nul chars of a new array, is
        // refused locally as too long.
        submit(dialog, new String(new char[151]).replace('\0', 'a'));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_length_invalid), error(dialog));

        idle();
        // The dialog is still open after idling, and the server count is unchanged, so neither
        // check sent a request.
        assertFalse("nothing sent", commentDialog() == null);
        assertEquals(2, commentCount(3));
    }
}
