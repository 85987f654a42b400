/*
 * Robolectric tests for the content page's bookmark icon. Each test opens the Wild Coast page,
 * clicks the icon and then checks the events on the default EventBus, the bookmark count the
 * server reports and the drawable shown. An Events recorder is registered before each test and
 * unregistered after it, so each test sees only its own events, in the order they came. The tests
 * cover an add and then a removal while logged in, an add while logged out, and a removal after
 * the server is stopped.
 */
package unnamed;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import de.greenrobot.event.EventBus;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ContentFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The content page's bookmark toggle goes through BookmarkManager, which reports each outcome as an event. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * One recorder for each test instance, so its list starts empty in every test.
     */
    private final Events events = new Events();

    /** Records the bookmark events as the content page receives them. */
    public static final class Events {
        /**
         * Filled in the order events arrive; the tests index it by how many events they expect.
         */
        final List<Object> seen = new ArrayList<>();

        /**
         * EventBus delivers each event to the public onEvent method that takes its type, so every
         * bookmark outcome lands in seen.
         */
        public void onEvent(BookmarkAddedEvent e) { seen.add(e); }

        public void onEvent(BookmarkAddFailedEvent e) { seen.add(e); }

        public void onEvent(BookmarkRemovedEvent e) { seen.add(e); }

        public void onEvent(BookmarkRemoveFailedEvent e) { seen.add(e); }
    }

    @Before
    public void startListening() {
        backend.startMainActivity();
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // Unregistering keeps the default bus, which lives past this test, from feeding this
        // recorder in later tests.
        EventBus.getDefault().unregister(events);
    }

    private int bookmarkCount(String token) throws IOException {
        // Asks the server directly with the given token, so the count reflects what the server
        // stored.
        return backend.request("GET", "/api/account/bookmarks", null, token).get("count").getAsInt();
    }

    /** Opens the page of Wild Coast (main part 301) and answers its bookmark icon. */
    private ImageView openBookmarkIcon() {
        ContentFragment page = backend.show(ContentFragment.newInstance(null, 3, -1, -1));
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        waitUntil("detail loaded", () -> rows.findViewHolderForAdapterPosition(0) != null);
        return (ImageView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark);
    }

    private static int shown(ImageView icon) {
        // Reads the resource id the drawable was created from through its Robolectric shadow, so
        // the icon state can be compared with ic_bookmark or ic_bookmark_empty.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addingThenRemovingABookmarkPostsBothEventsAndReachesTheServer() throws Exception {
        String token = backend.logInAsSara();
        ImageView icon = openBookmarkIcon();
        assertEquals(R.drawable.ic_bookmark_empty, shown(icon));

        icon.performClick();
        waitUntil("added", () -> events.seen.size() == 1);
        assertTrue(events.seen.get(0) instanceof BookmarkAddedEvent);
        // The add event carries the id of part 301, the page's main part.
        assertEquals(Integer.valueOf(301), ((BookmarkAddedEvent) events.seen.get(0)).id);
        assertEquals(1, bookmarkCount(token));
        // The icon is waited for on its own, apart from the event.
        waitUntil("icon filled", () -> shown(icon) == R.drawable.ic_bookmark);

        icon.performClick();
        waitUntil("removed", () -> events.seen.size() == 2);
        assertTrue(events.seen.get(1) instanceof BookmarkRemovedEvent);
        assertEquals(0, bookmarkCount(token));
        waitUntil("icon empty", () -> shown(icon) == R.drawable.ic_bookmark_empty);
    }

    @Test
    public void loggedOutTheAddFailsAtOnceAndTheIconStaysEmpty() throws Exception {
        ImageView icon = openBookmarkIcon();

        icon.performClick();
        // Running pending work is enough here, without waiting on a condition, because the add is
        // expected to fail at once.
        idle();

        assertEquals(1, events.seen.size());
        assertTrue(events.seen.get(0) instanceof BookmarkAddFailedEvent);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals("a failed add leaves the content unbookmarked", R.drawable.ic_bookmark_empty, shown(icon));
    }

    @Test
    public void aRemovalThatCannotReachTheServerFailsAndTheBookmarkStays() throws Exception {
        String token = backend.logInAsSara();
        // The bookmark is made directly on the server before the page opens, so the page starts
        // with the filled icon.
        backend.request("POST", "/api/contents/301/bookmark", null, token);
        ImageView icon = openBookmarkIcon();
        assertEquals(R.drawable.ic_bookmark, shown(icon));
        // With the server stopped, the removal request cannot get through.
        backend.stopServer();

        icon.performClick();
        waitUntil("remove failed", () -> events.seen.size() == 1);

        assertTrue(events.seen.get(0) instanceof BookmarkRemoveFailedEvent);
        // The icon must end up filled again, since the bookmark was not removed.
        waitUntil("icon filled again", () -> shown(icon) == R.drawable.ic_bookmark);
    }
}
