package unnamed;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.SARA_PASSWORD;
import static ir.fenberia.TestBackend.account;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ir.fenberia.TestBackend;
import ir.fenberia.core.FenberiaApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session kept by AccountManager: what a log-in stores, what a restart (a new component over the same
 * preferences) reads back, and how an expired access token is renewed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void aPasswordLoginAndLaterProfileChangesAreKeptAcrossRestarts() throws Exception {
        assertFalse(account().isLoggedIn());
        backend.logInThroughTheApp(SARA, SARA_PASSWORD);

        // This is a new component over the same preferences, so the assertions below read what the
        // log-in persisted, not what the first AccountManager holds in memory.
        AccountManager restarted = restart();
        assertTrue(restarted.isLoggedIn());
        assertEquals(SARA, restarted.msisdn);
        assertEquals("Sara", restarted.nickName);
        assertTrue(restarted.hasNickName());
        assertTrue(restarted.hasPassword);

        // A profile change (as the nickname dialog or a refresh makes it) is kept too.
        restarted.setProfile(SARA, null, false);
        // A second restart shows that setProfile wrote the change back: a null nickname reads back
        // as no nickname, and false as no password.
        AccountManager again = restart();
        assertTrue(again.isLoggedIn());
        assertFalse(again.hasNickName());
        assertFalse(again.hasPassword);
    }

    @Test
    public void anExpiredAccessTokenIsRenewedWithTheStoredRefreshTokenAfterARestart() throws Exception {
        backend.logInThroughTheApp(SARA, SARA_PASSWORD);
        String oldToken = account().session.getAccessToken();
        // A stale nickname with no password, so the wait below passes only once the server's
        // profile has replaced both.
        account().setProfile(SARA, "stale", false);
        // Moves the stub server's clock 31 * 60 = 1860 seconds ahead, past the life of the access
        // token issued at log-in.
        backend.request("POST", "/test/clock?advanceSeconds=" + 31 * 60, null, null);

        AccountManager restarted = restart();
        restarted.accountService.fetchUser(this, new UserStateListener(restarted));

        waitUntil("profile fetched", () -> "Sara".equals(restarted.nickName));
        assertTrue(restarted.hasPassword);
        assertTrue(restarted.isLoggedIn());
        // The fetch succeeded with a new access token, obtained from the refresh token the restart
        // read back.
        assertNotEquals(oldToken, restarted.session.getAccessToken());
    }

    /** The account as a new process would see it: a fresh component over the same preference files. */
    private static AccountManager restart() {
        // Built over the same application, so the new component shares its preference files with
        // every earlier one.
        return new ApplicationComponent(new AppModule((FenberiaApplication) RuntimeEnvironment.getApplication())).getAccountManager();
    }
}
