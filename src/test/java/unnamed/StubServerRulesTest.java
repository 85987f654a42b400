package unnamed;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import ir.fenberia.TestBackend;
import ir.fenberia.core.FenberiaApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stand-in backend's rules, reached through the app's own clients as the application component builds them. */
@RunWith(RobolectricTestRunner.class)
public class StubServerRulesTest {
    private static final String PHONE = "09123456789";

    @Rule public final TestBackend backend = new TestBackend();

    private AppComponent app;
    private AccountManager account;
    private final List<String> activationErrors = new ArrayList<>();

    @Before
    public void setUp() {
        app = ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent;
        account = app.getAppConfig();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ActivationErrorEvent event) {
        activationErrors.add(event.message);
    }

    @Test
    public void signUpThenActivationWithTheSmsCodeStoresASession() throws Exception {
        signUp("98 912 345 6789");
        activate("98 912 345 6789", backend.smsCode(PHONE));
        waitUntil("logged in", account::isLoggedIn);

        PreferenceStore prefs = app.getApiService();
        assertEquals("09123456789", account.msisdn);
        assertFalse(TextUtils.isEmpty(prefs.getString2(PreferenceStore.accessTokenKey, null)));
        assertFalse(TextUtils.isEmpty(prefs.getString2(PreferenceStore.refreshTokenKey, null)));
        assertEquals(PHONE, profile().value.msisdn);
    }

    @Test
    public void wrongTooOftenTriedOrExpiredCodesAreRefused() throws Exception {
        signUp(PHONE);
        String code = backend.smsCode(PHONE);
        String wrong = code.equals("00000") ? "11111" : "00000";
        assertEquals("The code is not correct", refusedActivation(PHONE, wrong));
        for (int i = 0; i < 4; i++) refusedActivation(PHONE, wrong);
        assertEquals("Too many wrong codes; ask for a new one", refusedActivation(PHONE, code));

        signUp("09351112233");
        backend.request("POST", "/test/clock?advanceSeconds=121", null, null);
        assertEquals("The code has expired; ask for a new one", refusedActivation("09351112233", backend.smsCode("09351112233")));
        assertFalse(account.isLoggedIn());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndAnExpiredRefreshTokenLogsOut() throws Exception {
        signIn();
        String oldToken = account.session.getAccessToken();
        backend.request("POST", "/test/clock?advanceSeconds=1860", null, null);

        assertEquals(PHONE, profile().value.msisdn);
        String newToken = app.getApiService().getString2(PreferenceStore.accessTokenKey, null);
        assertFalse(TextUtils.isEmpty(newToken));
        assertNotEquals(oldToken, newToken);

        backend.request("POST", "/test/clock?advanceSeconds=" + 31 * 24 * 3600, null, null);
        assertEquals("Please log in again", profile().error.translatedMessage);
        assertFalse(account.isLoggedIn());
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
    public void aPurchaseExistsOnlyAfterTheGrant() throws Exception {
        signIn();
        ContentDetailResponse before = detail(1);
        assertFalse(before.contentSerie.isPurchased);
        assertFalse(before.content.isPurchased);
        assertTrue(before.content.playLinks.isEmpty());

        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + PHONE + "\",\"contentSerieId\":1}", null);
        ContentDetailResponse after = detail(1);
        assertTrue(after.contentSerie.isPurchased);
        assertTrue(after.content.isPurchased);
        assertTrue(after.content.playLinks.get(0).link.endsWith("/media/hls/101/index.m3u8"));
        SearchResult purchases =
                call((ResultCallback<SearchResult, ErrorDto> cb) -> app.getCache().fetchItemsPage(2, 1, 20, this, cb)).value;
        assertEquals(Integer.valueOf(1), purchases.contentSeries.items.get(0).getId());

        assertFalse(detail(4).contentSerie.isPurchased);
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + PHONE + "\",\"packageId\":2}", null);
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
        waitUntil("signed up", () -> prefs.getString2(PreferenceStore.otpCodeRegexKey, null) != null);
    }

    private void activate(String typed, String code) {
        account.accountService.activate(typed, code, this, new ActivationCallback(account, typed));
    }

    private String refusedActivation(String typed, String code) throws Exception {
        int before = activationErrors.size();
        activate(typed, code);
        waitUntil("activation refused", () -> activationErrors.size() > before);
        return activationErrors.get(before);
    }

    private void signIn() throws Exception {
        signUp(PHONE);
        activate(PHONE, backend.smsCode(PHONE));
        waitUntil("logged in", account::isLoggedIn);
    }

    private Result<UserProfile> profile() throws Exception {
        return call(cb -> app.getCache().fetchUser(this, cb));
    }

    private ContentDetailResponse detail(int serieId) throws Exception {
        Result<ContentDetailResponse> r = call(cb -> app.getDatabase().loadById(serieId, null, null, this, cb));
        return r.value;
    }

    // ---- the answers of the app's clients ----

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

    private static <T> Result<T> call(Consumer<ResultCallback<T, ErrorDto>> request) {
        Result<T> result = new Result<>();
        request.accept(result);
        waitUntil("an answer", () -> result.done);
        return result;
    }
}
