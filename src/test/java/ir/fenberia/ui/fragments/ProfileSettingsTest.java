package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import unnamed.AccountManager;
import unnamed.GridContentItem;
import unnamed.LoginCallback;

/**
 * The profile menu of a logged-in user (Sara, seeded with a password and a nickname): change password, nickname
 * dialog and log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    private static final String SARA = "09120000001";

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startLoggedIn() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        account().accountService.login(SARA, "secret1", this, new LoginCallback(account(), SARA));
        assertTrue(waitFor(() -> account().isLoggedIn()));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(1);
        tabs.getChildAt(3).performClick();
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof ProfileFragment);
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void changePasswordSavesTheNewPasswordAndReturnsToTheMenu() throws Exception {
        clickMenu(R.string.change_password);
        assertTrue(String.valueOf(shown()), shown() instanceof ChangePasswordFragment);

        type(R.id.input_old_password, "secret1");
        type(R.id.input_new_password, "secret2");
        type(R.id.input_password_confirm, "secret2");
        click(R.id.button_next);

        assertTrue(String.valueOf(shown()), waitFor(() -> shown() instanceof ProfileFragment));
        assertEquals(200, loginStatus("secret2"));
        assertEquals(400, loginStatus("secret1"));

        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(shown()), shown() instanceof HomeContentFragment);
    }

    @Test
    public void changePasswordRefusesAMismatchAndAWrongCurrentPassword() throws Exception {
        clickMenu(R.string.change_password);

        type(R.id.input_old_password, "secret1");
        type(R.id.input_new_password, "secret2");
        type(R.id.input_password_confirm, "secret3");
        click(R.id.button_next);
        idle();
        assertEquals(activity.getString(R.string.password_is_not_same), text(R.id.txt_error_area));

        type(R.id.input_old_password, "wrong");
        type(R.id.input_password_confirm, "secret2");
        click(R.id.button_next);
        assertTrue(waitFor(() -> text(R.id.txt_error_area).equals("The current password is not correct")));
        assertTrue(shown() instanceof ChangePasswordFragment);
        assertTrue(view(R.id.button_next).isEnabled());
        assertEquals(200, loginStatus("secret1"));
    }

    @Test
    public void nicknameDialogSavesTheNewNickname() throws Exception {
        clickMenu(R.string.edit_nick_name);
        Dialog dialog = nickNameDialog();

        ((TextView) dialog.findViewById(R.id.nickInput)).setText("Nima");
        dialog.findViewById(R.id.btnSubmit).performClick();

        assertTrue(waitFor(() -> "Nima".equals(account().nickName)));
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nicknameDialogRefusesTooShortNamesLocallyAndShowsTheServersRefusal() throws Exception {
        clickMenu(R.string.edit_nick_name);
        Dialog dialog = nickNameDialog();
        TextView input = (TextView) dialog.findViewById(R.id.nickInput);
        TextView error = (TextView) dialog.findViewById(R.id.tvError);

        input.setText("ab");
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(activity.getString(R.string.nickname_invalid), error.getText().toString());

        input.setText("   ab");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(waitFor(() -> error.getText().toString().equals("The nickname must have 3 to 15 characters")));
        assertEquals(View.VISIBLE, input.getVisibility());
        assertTrue(dialog.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("Sara", account().nickName);
    }

    @Test
    public void confirmingLogOutEndsTheSession() throws Exception {
        clickMenu(R.string.logout);
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(exit);

        exit.getDialog().findViewById(R.id.cancel_button).performClick(); // the "Log out" button
        idle();

        assertFalse(account().isLoggedIn());
        assertTrue(String.valueOf(shown()), shown() instanceof RegistrationFragment);
    }

    // ---- helpers ----

    private void clickMenu(int titleRes) {
        String title = activity.getString(titleRes);
        ListView list = (ListView) shown().getView().findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((GridContentItem) adapter.getItem(i)).title)) {
                adapter.getView(i, null, list).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    private Dialog nickNameDialog() {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NickNameDialogFragment");
        assertNotNull(f);
        return f.getDialog();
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

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static AccountManager account() {
        return ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig();
    }

    /** The server's answer to a password log-in as Sara. */
    private int loginStatus(String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "account/login/password").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"msisdn\":\"" + SARA + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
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
