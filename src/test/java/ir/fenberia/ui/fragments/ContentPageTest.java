/*
 * Opens the content page for a series id inside the main activity and waits on the main looper
 * until its row list fills or its error view shows text. Rows are identified by their adapter view
 * types, which here are layout resource ids. The expected layout list therefore fixes the exact
 * order of the header, parts, comments and related rows. The sharing test reads the chooser intent
 * that Robolectric records as the next started activity.
 */
package ir.fenberia.ui.fragments;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content page loads a series' detail and shows its header, parts, comments and related rows; the page can be shared. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void start() {
        backend.startMainActivity();
    }

    private ContentFragment open(int serieId) {
        // A null first argument is the "opened without a series title" case that the share test
        // expects.
        return backend.show(ContentFragment.newInstance(null, serieId, -1, -1));
    }

    private static RecyclerView rows(ContentFragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void showsTheSeriesHeaderPartsCommentsAndRelatedRows() throws Exception {
        backend.logInAsSara();
        // Gives Sara series 3 at the backend through a test hook, so the page shows play rather
        // than buy.
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + TestBackend.SARA + "\",\"contentSerieId\":3}", null);
        ContentFragment page = open(3);
        RecyclerView rows = rows(page);
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);

        List<Integer> types = new ArrayList<>();
        // Collects each row's view type, and these are compared with layout ids below.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) types.add(rows.getAdapter().getItemViewType(i));
        assertEquals("header, divider, 2 parts, write-comment, 2 comments, related; no 'all' rows for single pages",
                List.of(R.layout.item_episode_alt, R.layout.item_empty, R.layout.item_card_alt, R.layout.item_card_alt,
                        R.layout.item_chip, R.layout.item_info, R.layout.item_info, R.layout.item_card), types);
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wild Coast: the reef", ((TextView) header.findViewById(R.id.episode_title)).getText().toString());
        assertEquals("a bought series plays", View.VISIBLE, page.getView().findViewById(R.id.playButton).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.buyButton).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.tryAgainView).getVisibility());
    }

    @Test
    public void anUnknownSeriesShowsTheServersMessageWithTryAgain() throws Exception {
        ContentFragment page = open(99);
        TextView message = (TextView) page.getView().findViewById(R.id.tryAgainView).findViewById(R.id.retry_message);
        // The null check makes the wait fail by its timeout, rather than by an exception, if the
        // message view is absent.
        waitUntil("error shown", () -> message != null && message.getText().length() > 0);
        assertEquals("This series does not exist", message.getText().toString());
        assertEquals(0, rows(page).getAdapter().getItemCount());
    }

    @Test
    public void theHeadersShareIconOffersTheContentsTitleAndLinkToOtherApps() throws Exception {
        RecyclerView rows = rows(open(3));
        // Waits for a bound view holder at position 0, not just a non-zero count, because the
        // share icon is clicked on that holder's view.
        waitUntil("detail loaded", () -> rows.findViewHolderForAdapterPosition(0) != null);

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(backend.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("opened without a series title: the part's own title",
                "\"Wild Coast: the reef\" in Fenberia\n" + backend.server().getBaseUrl().replace("/api/", "/share/content/301"),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
