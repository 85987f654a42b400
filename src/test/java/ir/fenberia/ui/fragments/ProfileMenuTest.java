package ir.fenberia.ui.fragments;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;
import unnamed.GridContentItem;

/** J15: the profile tab's menu follows the account and leads to the bookmarks list. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void logInAndOpenProfileTab() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "account/login/password").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"msisdn\":\"09120000001\",\"password\":\"secret1\"}".getBytes(UTF_8));
        JsonObject login = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig().saveLogin("09120000001", "Sara", true,
                login.getAsJsonObject("accessToken").get("token").getAsString(), login.getAsJsonObject("refreshToken").get("token").getAsString());
        controller.get().onTabSelected(3);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void theMenuFollowsTheAccountAndItsBookmarksRowOpensTheBookmarks() {
        Fragment profile = shown();
        assertTrue(String.valueOf(profile), profile instanceof ProfileFragment);
        ListView rows = (ListView) profile.getView().findViewById(R.id.listView);
        ListAdapter menu = rows.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) titles.add(((GridContentItem) menu.getItem(i)).title);
        assertEquals("an account with a password and a nickname", List.of(
                profile.getString(R.string.change_password), profile.getString(R.string.edit_nick_name),
                profile.getString(R.string.bookmark_title)), titles.subList(0, 3));

        menu.getView(2, null, rows).performClick();
        assertTrue(String.valueOf(shown()), shown() instanceof BookmarkFragment);
    }
}
