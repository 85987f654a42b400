package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ir.fenberia.core.FenberiaApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The session kept by AccountManager: what a log-in stores, what a restart (a new component over the same
 * preferences) reads back, and how an expired access token is renewed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    private static final String SARA = "09120000001";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPasswordLoginIsKeptAcrossARestart() throws Exception {
        AccountManager account = app().appComponent.getAppConfig();
        assertFalse(account.isLoggedIn());

        account.accountService.login(SARA, "secret1", this, new LoginCallback(account, SARA));
        assertTrue(waitFor(account::isLoggedIn));

        AccountManager restarted = restart();
        assertTrue(restarted.isLoggedIn());
        assertEquals(SARA, restarted.msisdn);
        assertEquals("Sara", restarted.nickName);
        assertTrue(restarted.hasNickName());
        assertTrue(restarted.hasPassword);
    }

    @Test
    public void profileChangesAreKeptAcrossARestart() {
        AccountManager account = app().appComponent.getAppConfig();
        account.saveLogin(SARA, "Sara", false, "access", "refresh");
        account.setProfile(SARA, null, true);

        AccountManager restarted = restart();
        assertTrue(restarted.isLoggedIn());
        assertFalse(restarted.hasNickName());
        assertTrue(restarted.hasPassword);
    }

    @Test
    public void aLoginAnswerStartsASessionOnlyWithAnAccessTokenAndKeepsTheTypedNumberWithoutProfile() {
        AccountManager account = app().appComponent.getAppConfig();
        LoginResponse answer = new LoginResponse();
        answer.accessToken = new TokenDto();

        assertFalse(account.saveLogin(answer, SARA));
        assertFalse(account.isLoggedIn());
        assertNull(account.msisdn);

        answer.accessToken.token = "access";
        assertTrue(account.saveLogin(answer, SARA));
        assertTrue(account.isLoggedIn());
        assertEquals(SARA, account.msisdn);
        assertFalse(account.hasNickName());
        assertFalse(account.hasPassword);
    }

    @Test
    public void anExpiredAccessTokenIsRenewedWithTheStoredRefreshTokenAfterARestart() throws Exception {
        AccountManager account = app().appComponent.getAppConfig();
        account.accountService.login(SARA, "secret1", this, new LoginCallback(account, SARA));
        assertTrue(waitFor(account::isLoggedIn));
        String oldToken = account.session.getAccessToken();
        account.setProfile(SARA, "stale", false);
        advanceServerClock(31 * 60);

        AccountManager restarted = restart();
        restarted.accountService.fetchUser(this, new UserStateListener(restarted));

        assertTrue(waitFor(() -> "Sara".equals(restarted.nickName)));
        assertTrue(restarted.hasPassword);
        assertTrue(restarted.isLoggedIn());
        assertNotEquals(oldToken, restarted.session.getAccessToken());
    }

    // ---- helpers ----

    private static FenberiaApplication app() {
        return (FenberiaApplication) RuntimeEnvironment.getApplication();
    }

    /** The account as a new process would see it: a fresh component over the same preference files. */
    private static AccountManager restart() {
        return new ApplicationComponent(new AppModule(app())).getAppConfig();
    }

    private void advanceServerClock(int seconds) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/test/clock?advanceSeconds=" + seconds);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }
}
