package ir.fenberia.ui.recycler.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.CommentsFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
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
import unnamed.CommentItem;
import unnamed.Navigator;

/** J8e/J8f: a series' comments page, and writing a comment from the content page. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopServer() {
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

    private JsonObject http(String method, String path, String json, String token) throws IOException {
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

    /** Keeps the session of a log-in answer in the app, with this nickname; answers the access token. */
    private String keep(JsonObject login, String msisdn, String nickName) {
        String token = login.getAsJsonObject("accessToken").get("token").getAsString();
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig()
                .saveLogin(msisdn, nickName, true, token, login.getAsJsonObject("refreshToken").get("token").getAsString());
        return token;
    }

    private String logInSara() throws IOException {
        return keep(http("POST", "/api/account/login/password", "{\"msisdn\":\"09120000001\",\"password\":\"secret1\"}", null),
                "09120000001", "Sara");
    }

    /** Signs a new number up by its SMS code; the account has no nickname yet. */
    private void logInNewUserWithoutNickname() throws IOException {
        String msisdn = "09130000003";
        http("POST", "/api/account/signup", "{\"msisdn\":\"" + msisdn + "\"}", null);
        String code = http("GET", "/test/otp?msisdn=" + msisdn, null, null).get("code").getAsString();
        keep(http("POST", "/api/account/login/otp", "{\"msisdn\":\"" + msisdn + "\",\"code\":\"" + code + "\"}", null), msisdn, null);
    }

    private int commentCount(int serieId) throws IOException {
        return http("GET", "/api/contentseries/" + serieId + "/comments", null, null).get("count").getAsInt();
    }

    private RecyclerView openContentPage(int serieId) throws InterruptedException {
        ContentFragment page = ContentFragment.newInstance(null, serieId, -1, -1);
        controller.get().replaceFragment(page);
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private static int positionOf(RecyclerView rows, int viewType) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) if (rows.getAdapter().getItemViewType(i) == viewType) return i;
        return -1;
    }

    private Dialog commentDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("CommentDialogFragment");
        return f == null ? null : f.getDialog();
    }

    private static void submit(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.commentInput)).setText(text);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    private static String error(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvError)).getText().toString();
    }

    @Test
    public void theCommentsPageListsASeriesCommentsNewestFirst() throws Exception {
        CommentsFragment comments = CommentsFragment.newInstance("3");
        controller.get().replaceFragment(comments);
        shadowOf(Looper.getMainLooper()).idle();
        CommentsRecyclerListFragment list = (CommentsRecyclerListFragment) comments.getChildFragmentManager().findFragmentById(R.id.contentPlaceholder);
        waitUntil("comments loaded", () -> list.dataSource.items.size() == 2);

        CommentItem newest = list.dataSource.items.get(0);
        assertEquals("Reza", newest.title);
        assertEquals("Waiting for more parts.", newest.description);
        assertTrue("the single page ends the list", list.dataSource.endOfList);
        assertEquals(2, list.adapter.getItemCount());
    }

    @Test
    public void withMoreThanOnePageOfCommentsTheContentPageLinksToAllOfThem() throws Exception {
        String token = logInSara();
        for (int i = 1; i <= 9; i++) http("POST", "/api/contentseries/3/comments", "{\"text\":\"comment " + i + "\"}", token);
        RecyclerView rows = openContentPage(3);
        int all = positionOf(rows, R.layout.item_tag);
        assertTrue("an 'all comments' row after the first 10", all > 0);

        rows.scrollToPosition(all);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(all).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof CommentsFragment);
        CommentsRecyclerListFragment list = (CommentsRecyclerListFragment) shown.getChildFragmentManager().findFragmentById(R.id.contentPlaceholder);
        waitUntil("all 11 comments", () -> list.dataSource.items.size() == 11);
    }

    @Test
    public void aCommentWrittenFromTheContentPageIsSentAndListedFirst() throws Exception {
        logInSara();
        RecyclerView rows = openContentPage(3);
        rows.findViewHolderForAdapterPosition(positionOf(rows, R.layout.item_chip)).itemView.findViewById(R.id.button).performClick();
        Dialog dialog = commentDialog();

        submit(dialog, "Lovely dolphins");
        waitUntil("sent", () -> commentDialog() == null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(3, commentCount(3));
        assertEquals("Lovely dolphins", http("GET", "/api/contentseries/3/comments", null, null)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void theWriteRowAsksToLogInOrToChooseANicknameFirst() throws Exception {
        RecyclerView rows = openContentPage(3);
        int write = positionOf(rows, R.layout.item_chip);
        rows.findViewHolderForAdapterPosition(write).itemView.findViewById(R.id.button).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertNull(commentDialog());

        logInNewUserWithoutNickname();
        rows.findViewHolderForAdapterPosition(write).itemView.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(commentDialog());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("NickNameDialogFragment") != null);
    }

    @Test
    public void theServerRefusesACommentFromAnAccountWithoutANickname() throws Exception {
        logInNewUserWithoutNickname();
        Navigator.open(controller.get(), 3);
        Dialog dialog = commentDialog();

        submit(dialog, "Hello");
        waitUntil("refused", () -> error(dialog).length() > 0);

        assertEquals("Choose a nickname before commenting", error(dialog));
        assertTrue("submit is enabled again", dialog.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(2, commentCount(3));
    }

    @Test
    public void emptyAndOverlongCommentsAreRefusedBeforeSending() throws Exception {
        logInSara();
        Navigator.open(controller.get(), 3);
        Dialog dialog = commentDialog();

        submit(dialog, "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_is_empty), error(dialog));

        submit(dialog, new String(new char[151]).replace('\0', 'a'));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_length_invalid), error(dialog));

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing sent", commentDialog() == null);
        assertEquals(2, commentCount(3));
    }
}
