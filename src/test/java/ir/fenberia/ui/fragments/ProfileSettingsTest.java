/*
 * Robolectric tests of the profile tab's settings rows for a logged-in seeded account: changing
 * the password, setting the nickname through a dialog, and logging out. Set-up logs in through the
 * app before starting MainActivity, then taps the profile item of the bottom navigation, so every
 * test begins on ProfileFragment. Rows are found by their title text rather than by position, via
 * clickMenu. Results are checked in the UI and against the backend, either by trying password
 * log-ins or by reading the account's nickname and login state.
 */
package ir.fenberia.ui.fragments;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.SARA_PASSWORD;
import static ir.fenberia.TestBackend.account;
import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GridContentItem;

/**
 * The profile menu of a logged-in user (Sara, seeded with a password and a nickname): change password, nickname
 * dialog and log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * This is set in startLoggedIn, and the helpers read strings and fragment managers through it.
     */
    private MainActivity activity;

    @Before
    public void startLoggedIn() throws Exception {
        // Logging in before the activity starts means it opens with a session already in place.
        backend.logInThroughTheApp(SARA, SARA_PASSWORD);
        activity = backend.startMainActivity();
        // The bottom navigation's second child is taken as the container of tab items. Its fourth
        // item leads to ProfileFragment, as the assertion after the click checks.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(1);
        tabs.getChildAt(3).performClick();
        backend.assertShown(ProfileFragment.class);
    }

    @Test
    public void changePasswordSavesTheNewPasswordAndReturnsToTheMenu() throws Exception {
        clickMenu(R.string.change_password);
        backend.assertShown(ChangePasswordFragment.class);

        backend.type(R.id.input_old_password, "secret1");
        backend.type(R.id.input_new_password, "secret2");
        backend.type(R.id.input_password_confirm, "secret2");
        backend.click(R.id.button_next);

        // The save ends after a server round trip, so the test waits for the menu instead of
        // asserting it at once.
        backend.waitForScreen(ProfileFragment.class);
        // Checked on the server: the new password logs in with 200 and the old one is refused with
        // 400.
        assertEquals(200, loginStatus("secret2"));
        assertEquals(400, loginStatus("secret1"));

        // Back from the profile menu lands on the home tab, which shows the password screen is no
        // longer on the back stack.
        activity.onBackPressed();
        backend.assertShown(HomeContentFragment.class);
    }

    @Test
    public void changePasswordRefusesAMismatchAndAWrongCurrentPassword() throws Exception {
        clickMenu(R.string.change_password);

        backend.type(R.id.input_old_password, "secret1");
        backend.type(R.id.input_new_password, "secret2");
        backend.type(R.id.input_password_confirm, "secret3");
        backend.click(R.id.button_next);
        // The mismatch is caught locally, so one idle pass is enough and no server wait is needed.
        idle();
        assertEquals(activity.getString(R.string.password_is_not_same), text(R.id.txt_error_area));

        // Only the old password and the confirmation are retyped. The new-password field still
        // holds secret2, so both new fields match and the request reaches the server.
        backend.type(R.id.input_old_password, "wrong");
        backend.type(R.id.input_password_confirm, "secret2");
        backend.click(R.id.button_next);
        // This message text comes from the server's refusal rather than a string resource, so the
        // test waits for it.
        waitUntil("current password refused", () -> text(R.id.txt_error_area).equals("The current password is not correct"));
        backend.assertShown(ChangePasswordFragment.class);
        // After the refusal, the button is enabled again and the old password still logs in.
        assertTrue(backend.view(R.id.button_next).isEnabled());
        assertEquals(200, loginStatus("secret1"));
    }

    @Test
    public void nicknameDialogSavesTheNewNickname() throws Exception {
        clickMenu(R.string.edit_nick_name);
        Dialog dialog = nickNameDialog();

        ((TextView) dialog.findViewById(R.id.nickInput)).setText("Nima");
        dialog.findViewById(R.id.btnSubmit).performClick();

        // The nickname on the account changes only after the server answers. The idle pass after
        // it lets the dialog close.
        waitUntil("nickname saved", () -> "Nima".equals(account().nickName));
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nicknameDialogRefusesTooShortNamesLocallyAndShowsTheServersRefusal() throws Exception {
        clickMenu(R.string.edit_nick_name);
        Dialog dialog = nickNameDialog();
        TextView input = (TextView) dialog.findViewById(R.id.nickInput);
        TextView error = (TextView) dialog.findViewById(R.id.tvError);

        // Two characters are refused by the dialog itself, with the local nickname_invalid
        // message.
        input.setText("ab");
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(activity.getString(R.string.nickname_invalid), error.getText().toString());

        // Five characters pass the local check, so the request is sent and the server's own
        // message is shown.
        input.setText("   ab");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitUntil("nickname refused", () -> error.getText().toString().equals("The nickname must have 3 to 15 characters"));
        // After the server's refusal, the input stays visible, submit is enabled again and the
        // stored nickname is unchanged.
        assertEquals(View.VISIBLE, input.getVisibility());
        assertTrue(dialog.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("Sara", account().nickName);
    }

    @Test
    public void confirmingLogOutEndsTheSession() throws Exception {
        clickMenu(R.string.logout);
        // The exit confirmation is found by its fragment tag on the activity's manager.
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(exit);

        exit.getDialog().findViewById(R.id.cancel_button).performClick(); // the "Log out" button
        idle();

        // Logging out clears the account's session and shows the registration screen.
        assertFalse(account().isLoggedIn());
        backend.assertShown(RegistrationFragment.class);
    }

    // ---- helpers ----

    private void clickMenu(int titleRes) {
        // Finds the first row whose title equals the resource text, clicks a freshly built view of
        // it and idles once. If no title matches, it fails with an AssertionError.
        String title = activity.getString(titleRes);
        ListView list = (ListView) backend.view(R.id.listView);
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
        // This is the tag the menu uses for the nickname dialog. A null fragment fails the test at
        // once.
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NickNameDialogFragment");
        assertNotNull(f);
        return f.getDialog();
    }

    private String text(int id) {
        // Reads the text of a view in the current screen by id.
        return ((TextView) backend.view(id)).getText().toString();
    }

    /** The server's answer to a password log-in as Sara. */
    private int loginStatus(String password) throws Exception {
        // Returns only the HTTP status of the log-in request, so tests compare it directly with
        // 200 or 400.
        return backend.status("POST", "/api/account/login/password", "{\"msisdn\":\"" + SARA + "\",\"password\":\"" + password + "\"}");
    }
}
