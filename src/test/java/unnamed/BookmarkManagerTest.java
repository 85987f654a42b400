package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import de.greenrobot.event.EventBus;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** J8c: the content page's bookmark toggle goes through BookmarkManager, which reports each outcome as an event. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private final Events events = new Events();

    /** Records the bookmark events as the content page receives them. */
    public static final class Events {
        final List<Object> seen = new ArrayList<>();

        public void onEvent(BookmarkAddedEvent e) { seen.add(e); }

        public void onEvent(BookmarkAddFailedEvent e) { seen.add(e); }

        public void onEvent(BookmarkRemovedEvent e) { seen.add(e); }

        public void onEvent(BookmarkRemoveFailedEvent e) { seen.add(e); }
    }

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().register(events);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(events);
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private String http(String method, String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }

    /** Logs Sara in as the app keeps a session; answers her access token. */
    private String logIn() throws IOException {
        JsonObject r = new JsonParser().parse(http("POST", "/api/account/login/password",
                "{\"msisdn\":\"09120000001\",\"password\":\"secret1\"}", null)).getAsJsonObject();
        String token = r.getAsJsonObject("accessToken").get("token").getAsString();
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig()
                .saveLogin("09120000001", "Sara", true, token, r.getAsJsonObject("refreshToken").get("token").getAsString());
        return token;
    }

    private int bookmarkCount(String token) throws IOException {
        return new JsonParser().parse(http("GET", "/api/account/bookmarks", null, token)).getAsJsonObject().get("count").getAsInt();
    }

    /** Opens the page of Wild Coast (main part 301) and answers its bookmark icon. */
    private ImageView openBookmarkIcon() throws InterruptedException {
        ContentFragment page = ContentFragment.newInstance(null, 3, -1, -1);
        controller.get().replaceFragment(page);
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        waitUntil("detail loaded", () -> rows.findViewHolderForAdapterPosition(0) != null);
        return (ImageView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark);
    }

    private static int shown(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addingThenRemovingABookmarkPostsBothEventsAndReachesTheServer() throws Exception {
        String token = logIn();
        ImageView icon = openBookmarkIcon();
        assertEquals(R.drawable.ic_bookmark_empty, shown(icon));

        icon.performClick();
        waitUntil("added", () -> events.seen.size() == 1);
        assertTrue(events.seen.get(0) instanceof BookmarkAddedEvent);
        assertEquals(Integer.valueOf(301), ((BookmarkAddedEvent) events.seen.get(0)).id);
        assertEquals(1, bookmarkCount(token));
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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.seen.size());
        assertTrue(events.seen.get(0) instanceof BookmarkAddFailedEvent);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals("a failed add leaves the content unbookmarked", R.drawable.ic_bookmark_empty, shown(icon));
    }

    @Test
    public void aRemovalThatCannotReachTheServerFailsAndTheBookmarkStays() throws Exception {
        String token = logIn();
        http("POST", "/api/contents/301/bookmark", null, token);
        ImageView icon = openBookmarkIcon();
        assertEquals(R.drawable.ic_bookmark, shown(icon));
        server.stop();

        icon.performClick();
        waitUntil("remove failed", () -> events.seen.size() == 1);

        assertTrue(events.seen.get(0) instanceof BookmarkRemoveFailedEvent);
        waitUntil("icon filled again", () -> shown(icon) == R.drawable.ic_bookmark);
    }
}
