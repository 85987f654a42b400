package ir.fenberia.ui.activity;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.SARA_PASSWORD;
import static ir.fenberia.TestBackend.account;
import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ActivationFragment;
import ir.fenberia.ui.fragments.CategoryListContentFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.LoginFragment;
import ir.fenberia.ui.fragments.ProfileFragment;
import ir.fenberia.ui.fragments.RegistrationFragment;
import ir.fenberia.ui.fragments.SearchTabFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The main activity's shell: start-up logged out and logged in, the bottom-navigation tabs with their back history,
 * the profile tab for logged-out and logged-in users, and runtime permission results.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShellTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Set by each test once it starts the activity; tab() reads it, so it must be set before tab
     * is called.
     */
    private MainActivity activity;

    @Test
    public void loggedInStartShowsHomeRefreshesTheProfileAndAsksForStorage() throws Exception {
        backend.logInThroughTheApp(SARA, SARA_PASSWORD);
        // Overwrites the cached profile with a stale nickname and no password, so the wait below
        // can only pass once the app has fetched Sara's real profile from the backend.
        account().setProfile(SARA, "stale", false);

        activity = backend.startMainActivity();

        backend.assertShown(HomeContentFragment.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        waitUntil("profile refreshed", () -> "Sara".equals(account().nickName) && account().hasPassword);
        // Robolectric keeps a record of the last permission request, which is null if start-up
        // asked for nothing, so a missing request fails here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
    }

    @Test
    public void tabsShowTheirScreensAndBackWalksTheHistory() throws Exception {
        backend.logInThroughTheApp(SARA, SARA_PASSWORD);
        activity = backend.startMainActivity();

        // Index 1 is the categories tab and 2 the search tab; the two back presses then show that
        // each tab change was pushed onto the history in order.
        tab(1);
        backend.assertShown(CategoryListContentFragment.class);
        tab(2);
        backend.assertShown(SearchTabFragment.class);

        activity.onBackPressed();
        backend.assertShown(CategoryListContentFragment.class);
        activity.onBackPressed();
        backend.assertShown(HomeContentFragment.class);
    }

    @Test
    public void profileTabOffersRegistrationWhenSkippedAndTheProfileAfterLogin() throws Exception {
        activity = backend.startMainActivity();
        backend.assertShown(RegistrationFragment.class); // a logged-out start
        backend.click(R.id.second_button); // skip
        backend.assertShown(HomeContentFragment.class);
        View bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Advances the main looper's clock by a second so that anything timed on the bar has run
        // before its translation is checked to be 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the bar is on screen", 0f, bar.getTranslationY(), 0f);

        tab(3);
        backend.assertShown(RegistrationFragment.class);
        // third_button leads from the registration screen to the log-in screen.
        backend.click(R.id.third_button);
        backend.assertShown(LoginFragment.class);
        backend.type(R.id.usernameField, SARA);
        backend.type(R.id.passwordField, SARA_PASSWORD);
        backend.click(R.id.loginButton);
        backend.waitForScreen(HomeContentFragment.class);
        assertTrue(account().isLoggedIn()); // with the profile the log-in answer carries
        assertEquals("Sara", account().nickName);
        assertTrue(account().hasPassword);

        // The same tab, now logged in, shows the profile instead of registration, and back from it
        // returns to home.
        tab(3);
        backend.assertShown(ProfileFragment.class);
        activity.onBackPressed();
        backend.assertShown(HomeContentFragment.class);
    }

    @Test
    public void grantingSmsOnTheRegistrationScreenSubmitsTheNumberAndDenyingDoesNot() throws Exception {
        activity = backend.startMainActivity();
        backend.type(R.id.phone, "09121234567");

        // The result is handed straight to the activity rather than through a permission dialog;
        // both calls use the same request code, so only the grant result differs between them.
        activity.onRequestPermissionsResult(1000, new String[] {Manifest.permission.RECEIVE_SMS},
                new int[] {PackageManager.PERMISSION_DENIED});
        backend.assertShown(RegistrationFragment.class);
        assertTrue(backend.view(R.id.submit).isEnabled());

        activity.onRequestPermissionsResult(1000, new String[] {Manifest.permission.RECEIVE_SMS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        backend.waitForScreen(ActivationFragment.class);
    }

    /** Taps a tab of the bottom navigation. */
    private void tab(int index) {
        // The bottom-navigation view's second child holds the tab buttons, indexed from 0; the
        // cast fails if that child is not a ViewGroup.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(1);
        tabs.getChildAt(index).performClick();
        // Idles so the fragment change queued by the click has run before the caller checks the
        // screen.
        idle();
    }
}
