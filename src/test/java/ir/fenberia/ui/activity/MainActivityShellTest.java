package ir.fenberia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.fragments.ActivationFragment;
import ir.fenberia.ui.fragments.CategoryListContentFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.LoginFragment;
import ir.fenberia.ui.fragments.ProfileFragment;
import ir.fenberia.ui.fragments.RegistrationFragment;
import ir.fenberia.ui.fragments.SearchTabFragment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import unnamed.AccountManager;
import unnamed.LoginCallback;

/**
 * The main activity's shell: start-up when logged in, the bottom-navigation tabs with their back history, the
 * profile tab for logged-out and logged-in users, and runtime permission results.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShellTest {
    private static final String SARA = "09120000001";

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void loggedInStartShowsHomeRefreshesTheProfileAndAsksForStorage() throws Exception {
        logInAsSara();
        account().setProfile(SARA, "stale", false);

        start();

        assertTrue(shown() instanceof HomeContentFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertTrue(waitFor(() -> "Sara".equals(account().nickName) && account().hasPassword));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
    }

    @Test
    public void tabsShowTheirScreensAndBackWalksTheHistory() throws Exception {
        logInAsSara();
        start();

        tab(1);
        assertTrue(String.valueOf(shown()), shown() instanceof CategoryListContentFragment);
        tab(2);
        assertTrue(String.valueOf(shown()), shown() instanceof SearchTabFragment);

        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof CategoryListContentFragment);
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof HomeContentFragment);
    }

    @Test
    public void profileTabOffersRegistrationWhenSkippedAndTheProfileAfterLogin() throws Exception {
        start();
        click(R.id.second_button); // skip
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof HomeContentFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());

        tab(3);
        assertTrue(String.valueOf(shown()), shown() instanceof RegistrationFragment);
        click(R.id.third_button);
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof LoginFragment);
        type(R.id.usernameField, SARA);
        type(R.id.passwordField, "secret1");
        click(R.id.loginButton);
        assertTrue(String.valueOf(shown()), waitFor(() -> shown() instanceof HomeContentFragment));

        tab(3);
        assertTrue(String.valueOf(shown()), shown() instanceof ProfileFragment);
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof HomeContentFragment);
    }

    @Test
    public void grantingSmsOnTheRegistrationScreenSubmitsTheNumberAndDenyingDoesNot() throws Exception {
        start();
        type(R.id.phone, "09121234567");

        activity.onRequestPermissionsResult(1000, new String[] {Manifest.permission.RECEIVE_SMS},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(shown() instanceof RegistrationFragment);
        assertTrue(view(R.id.submit).isEnabled());

        activity.onRequestPermissionsResult(1000, new String[] {Manifest.permission.RECEIVE_SMS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(String.valueOf(shown()), waitFor(() -> shown() instanceof ActivationFragment));
    }

    // ---- helpers ----

    private void logInAsSara() throws InterruptedException {
        account().accountService.login(SARA, "secret1", this, new LoginCallback(account(), SARA));
        assertTrue(waitFor(() -> account().isLoggedIn()));
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Taps a tab of the bottom navigation. */
    private void tab(int index) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(1);
        tabs.getChildAt(index).performClick();
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private View view(int id) {
        return shown().getView().findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private static AccountManager account() {
        return ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }
}
