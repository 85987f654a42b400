package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;
import ir.fenberia.core.FenberiaApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The stand-in backend's rules, reached through the app's own clients as the application component builds them. */
@RunWith(RobolectricTestRunner.class)
public class StubServerRulesTest {
    private static final String PHONE = "09123456789";

    private StubServer server;
    private AppComponent app;
    private AccountManager account;
    private final List<String> activationErrors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        app = ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent;
        account = app.getAppConfig();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    public void onEvent(ActivationErrorEvent event) {
        activationErrors.add(event.message);
    }

    @Test
    public void signUpThenActivationWithTheSmsCodeStoresASession() throws Exception {
        signUp("98 912 345 6789");
        activate("98 912 345 6789", otp(PHONE));
        waitUntil(account::isLoggedIn);

        PreferenceStore prefs = app.getApiService();
        assertEquals("09123456789", account.msisdn);
        assertFalse(TextUtils.isEmpty(prefs.getString2(PreferenceStore.accessTokenKey, null)));
        assertFalse(TextUtils.isEmpty(prefs.getString2(PreferenceStore.refreshTokenKey, null)));
        assertEquals(PHONE, profile().value.msisdn);
    }

    @Test
    public void wrongTooOftenTriedOrExpiredCodesAreRefused() throws Exception {
        signUp(PHONE);
        String code = otp(PHONE);
        String wrong = code.equals("00000") ? "11111" : "00000";
        assertEquals("The code is not correct", refusedActivation(PHONE, wrong));
        for (int i = 0; i < 4; i++) refusedActivation(PHONE, wrong);
        assertEquals("Too many wrong codes; ask for a new one", refusedActivation(PHONE, code));

        signUp("09351112233");
        hook("POST", "/test/clock?advanceSeconds=121", null);
        assertEquals("The code has expired; ask for a new one", refusedActivation("09351112233", otp("09351112233")));
        assertFalse(account.isLoggedIn());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndAnExpiredRefreshTokenLogsOut() throws Exception {
        signIn();
        String oldToken = account.session.getAccessToken();
        hook("POST", "/test/clock?advanceSeconds=1860", null);

        assertEquals(PHONE, profile().value.msisdn);
        String newToken = app.getApiService().getString2(PreferenceStore.accessTokenKey, null);
        assertFalse(TextUtils.isEmpty(newToken));
        assertNotEquals(oldToken, newToken);

        hook("POST", "/test/clock?advanceSeconds=" + 31 * 24 * 3600, null);
        assertEquals("Please log in again", profile().error.translatedMessage);
        assertFalse(account.isLoggedIn());
    }

    @Test
    public void categoryPagingLoadsTheNextPageThenStopsAtTheEnd() throws Exception {
        CategoryContentSeriesSection section = new CategoryContentSeriesSection(new ArrayList<>(), this);
        section.categoryId = 1; // Drama with its sub-categories: series 6, 2, 1, newest first
        section.pageSize = 2;
        new ExpandAdapter(section, 1);

        assertNull(section.getItem(0));
        waitUntil(() -> !section.loading);
        assertEquals(2, section.items.size());
        assertFalse(section.endOfList);

        section.getItem(2);
        waitUntil(() -> !section.loading);
        assertEquals(List.of(6, 2, 1), ids(section.items));
        assertTrue(section.endOfList);

        assertNull(section.getItem(3));
        assertFalse("no request past the end", section.loading);
    }

    @Test
    public void searchFindsASeriesByAWordOfItsDescription() throws Exception {
        Result<MainPageResponse> found = call(cb -> app.getLogger().searchProducers("Shepherds", 1, 20, this, cb));
        assertEquals(1, found.value.contentSeries.items.size());
        assertEquals("Mountain Diaries", found.value.contentSeries.items.get(0).title);
    }

    @Test
    public void aCommentNeedsANicknameAndThenShowsUnderIt() throws Exception {
        signIn();
        CollectionApi series = app.getDatabase();
        Result<Void> refused = call(cb -> series.updateTitle(1, "Lovely garden", this, cb));
        assertEquals("Choose a nickname before commenting", refused.error.translatedMessage);

        assertNull(call((ResultCallback<Void, ErrorDto> cb) -> app.getCache().updateNickName("Ali", this, cb)).error);
        assertNull(call((ResultCallback<Void, ErrorDto> cb) -> series.updateTitle(1, "Lovely garden", this, cb)).error);
        Comment newest =
                call((ResultCallback<CommentPage, ErrorDto> cb) -> series.loadMembers(1, 1, 10, this, cb)).value.items.get(0);
        assertEquals("Ali", newest.userNickName);
        assertEquals("Lovely garden", newest.text);
    }

    @Test
    public void aBookmarkShowsOnTheDetailAndInTheListUntilRemoved() throws Exception {
        signIn();
        BookmarkManager bookmarks = app.getSession();
        bookmarks.subscribe(101, this);
        waitUntil(bookmarks::isReady);
        assertTrue(detail(1).content.isBookmarked);
        assertEquals(List.of(101), bookmarkedIds());

        bookmarks.removeBookmark(101, this);
        waitUntil(bookmarks::isReady);
        assertFalse(detail(1).content.isBookmarked);
        assertEquals(List.of(), bookmarkedIds());
    }

    @Test
    public void aPurchaseExistsOnlyAfterTheGrant() throws Exception {
        signIn();
        ContentDetailResponse before = detail(1);
        assertFalse(before.contentSerie.isPurchased);
        assertFalse(before.content.isPurchased);
        assertTrue(before.content.playLinks.isEmpty());

        hook("POST", "/test/grant", "{\"msisdn\":\"" + PHONE + "\",\"contentSerieId\":1}");
        ContentDetailResponse after = detail(1);
        assertTrue(after.contentSerie.isPurchased);
        assertTrue(after.content.isPurchased);
        assertTrue(after.content.playLinks.get(0).link.endsWith("/media/hls/101/index.m3u8"));
        SearchResult purchases =
                call((ResultCallback<SearchResult, ErrorDto> cb) -> app.getCache().fetchItemsPage(2, 1, 20, this, cb)).value;
        assertEquals(Integer.valueOf(1), purchases.contentSeries.items.get(0).getId());

        assertFalse(detail(4).contentSerie.isPurchased);
        hook("POST", "/test/grant", "{\"msisdn\":\"" + PHONE + "\",\"packageId\":2}");
        assertTrue("a package opens its series", detail(4).contentSerie.isPurchased);
        List<ContentPurchaseDto> mine =
                call((ResultCallback<List<ContentPurchaseDto>, ErrorDto> cb) -> app.getNotifier().loadUserPackages(this, cb)).value;
        assertEquals(Integer.valueOf(2), mine.get(0).id);
        assertTrue(mine.get(0).isPurchased);
    }

    // ---- the app's own steps ----

    private void signUp(String typed) throws Exception {
        PreferenceStore prefs = app.getApiService();
        prefs.putString2(PreferenceStore.otpCodeRegexKey, null);
        account.register(typed, "7", this);
        waitUntil(() -> prefs.getString2(PreferenceStore.otpCodeRegexKey, null) != null);
    }

    private void activate(String typed, String code) {
        account.accountService.activate(typed, code, this, new ActivationCallback(account, typed));
    }

    private String refusedActivation(String typed, String code) throws Exception {
        int before = activationErrors.size();
        activate(typed, code);
        waitUntil(() -> activationErrors.size() > before);
        return activationErrors.get(before);
    }

    private void signIn() throws Exception {
        signUp(PHONE);
        activate(PHONE, otp(PHONE));
        waitUntil(account::isLoggedIn);
    }

    private Result<UserProfile> profile() throws Exception {
        return call(cb -> app.getCache().fetchUser(this, cb));
    }

    private ContentDetailResponse detail(int serieId) throws Exception {
        Result<ContentDetailResponse> r = call(cb -> app.getDatabase().loadById(serieId, null, null, this, cb));
        return r.value;
    }

    private List<Integer> bookmarkedIds() throws Exception {
        List<Integer> ids = new ArrayList<>();
        Result<ContentPage> page = call(cb -> app.getCache().fetchList(1, 20, this, cb));
        for (ContentItem2 c : page.value.items) ids.add(c.id);
        return ids;
    }

    private static List<Integer> ids(List<ItemData> items) {
        List<Integer> ids = new ArrayList<>();
        for (ItemData i : items) ids.add(i.id);
        return ids;
    }

    // ---- waiting, results and the server's test hooks ----

    private static final class Result<T> implements ResultCallback<T, ErrorDto> {
        volatile boolean done;
        T value;
        ErrorDto error;

        @Override
        public void onSuccess(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onError(ErrorDto e) {
            error = e;
            done = true;
        }
    }

    private static <T> Result<T> call(Consumer<ResultCallback<T, ErrorDto>> request) throws InterruptedException {
        Result<T> result = new Result<>();
        request.accept(result);
        waitUntil(() -> result.done);
        return result;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            Thread.sleep(10);
        }
    }

    private String otp(String msisdn) throws IOException {
        return hook("GET", "/test/otp?msisdn=" + msisdn, null).get("code").getAsString();
    }

    private JsonObject hook(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
