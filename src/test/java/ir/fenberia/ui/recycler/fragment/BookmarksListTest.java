package ir.fenberia.ui.recycler.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.BookmarkFragment;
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
import unnamed.BannerItem;

/** J17: the bookmarks list, opening a bookmark and removing one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksListTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private String token;
    private BookmarkRecyclerListFragment list;

    @Before
    public void openBookmarks() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A number of its own: SmsBilling's grants from other tests last for the JVM.
        String msisdn = "09140000008";
        http("POST", "/api/account/signup", "{\"msisdn\":\"" + msisdn + "\"}");
        String code = http("GET", "/test/otp?msisdn=" + msisdn, null).get("code").getAsString();
        JsonObject login = http("POST", "/api/account/login/otp", "{\"msisdn\":\"" + msisdn + "\",\"code\":\"" + code + "\"}");
        token = login.getAsJsonObject("accessToken").get("token").getAsString();
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig().saveLogin(msisdn, null, false,
                token, login.getAsJsonObject("refreshToken").get("token").getAsString());
        http("POST", "/api/contents/101/bookmark", null);
        http("POST", "/api/contents/301/bookmark", null);

        BookmarkFragment screen = BookmarkFragment.newInstance(null);
        controller.get().replaceFragment(screen);
        shadowOf(Looper.getMainLooper()).idle();
        list = (BookmarkRecyclerListFragment) screen.getChildFragmentManager().findFragmentById(R.id.content);
        waitUntil("bookmarks drawn", () -> list.dataSource.endOfList && list.recyclerView.findViewHolderForAdapterPosition(1) != null);
    }

    @After
    public void stopServer() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private JsonObject http(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), UTF_8);
        return body.isEmpty() ? null : new JsonParser().parse(body).getAsJsonObject();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (BannerItem item : list.dataSource.items) titles.add(item.title);
        return titles;
    }

    @Test
    public void removingABookmarkAfterConfirmingDropsItFromTheListAndTheServer() throws Exception {
        assertEquals("newest first", List.of("Wild Coast: the reef", "Silent Garden, part 1"), titles());

        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("REMOVE_CONFIRM_DIALOG_FILTER")).getDialog();
        confirm.findViewById(R.id.commit_button).performClick();

        waitUntil("row removed", () -> list.dataSource.items.size() == 1);
        assertEquals(List.of("Silent Garden, part 1"), titles());
        assertEquals(1, http("GET", "/api/account/bookmarks", null).get("count").getAsInt());
    }

    @Test
    public void aFreeBookmarkOpensItsPartAndOneNotBoughtStartsBuyingIt() throws Exception {
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_purchase_notice_message), ShadowToast.getTextOfLatestToast());

        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof ContentFragment);
        assertEquals(301, shown.getArguments().getInt("CONTENT_ID"));
    }
}
