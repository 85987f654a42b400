/*
 * Walks the sign-up, activation, set-password, log-in and password-recovery screens by typing into
 * and tapping their views. The main activity is started logged out before each test, so it opens
 * on the registration screen. SMS codes are read from the backend's test hook, and a wrong code is
 * made by picking a value that differs from the sent one. Results are checked in the app's account
 * state and also directly at the backend through its password log-in, so a password counts as
 * saved only if the server accepts it. Errors are read from the shared error area, which reads as
 * empty while hidden.
 */
package ir.fenberia.ui.fragments;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.SARA_PASSWORD;
import static ir.fenberia.TestBackend.account;
import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up, activation, log-in and password-recovery screens driven as the user does, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * Not among the seeded accounts, so it can sign up fresh; the recovery test below expects the
     * backend to report no account for it.
     */
    private static final String NEW_PHONE = "09121234567";

    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void startOnTheRegistrationScreen() {
        backend.startMainActivity();
    }

    @Test
    public void signUpWithTheSmsCodeLogsInAndTheSetPasswordIsSavedOnTheServerAndOpensHome() throws Exception {
        signUpUpToSetPassword();
        assertTrue(account().isLoggedIn());
        assertEquals(NEW_PHONE, account().msisdn);
        // Signing up by SMS code leaves the account without a password until the next screen sets
        // one.
        assertFalse(account().hasPassword);

        backend.type(R.id.password, "pass1234");
        backend.type(R.id.confirm, "pass1234");
        backend.click(R.id.button_next);

        backend.waitForScreen(HomeContentFragment.class);
        assertTrue(account().hasPassword);
        // Logs in at the backend directly, apart from the app's session, to prove the new password
        // was stored there.
        assertEquals(200, backend.status("POST", "/api/account/login/password",
                "{\"msisdn\":\"" + NEW_PHONE + "\",\"password\":\"pass1234\"}"));
    }

    @Test
    public void setPasswordRefusesAMismatchAndATooShortPassword() throws Exception {
        signUpUpToSetPassword();

        backend.type(R.id.password, "pass1234");
        backend.type(R.id.confirm, "pass9999");
        backend.click(R.id.button_next);
        // The mismatch is checked after a single idle and against the app's own string, while the
        // too-short refusal below is awaited with waitUntil.
        idle();
        assertEquals(string(R.string.message_invalid_confirmation_password), errorText());

        backend.type(R.id.password, "abc");
        backend.type(R.id.confirm, "abc");
        backend.click(R.id.button_next);
        waitUntil("too short refused", () -> errorText().contains("at least 4"));
        backend.assertShown(SetPasswordFragment.class);
        // Neither refusal may mark the account as having a password.
        assertFalse(account().hasPassword);
    }

    @Test
    public void wrongActivationCodeIsRefusedAndLeavesNoSession() throws Exception {
        submitPhone(NEW_PHONE);
        // The typed code always differs from the one the backend sent; see wrongCode.
        backend.type(R.id.input_verification_code, wrongCode(NEW_PHONE));
        backend.click(R.id.button_next);

        waitUntil("code refused", () -> errorText().equals("The code is not correct"));
        backend.assertShown(ActivationFragment.class);
        // After the refusal, the next button must be usable again so the user can retry.
        assertTrue(backend.view(R.id.button_next).isEnabled());
        assertFalse(account().isLoggedIn());
    }

    @Test
    public void changePhoneOnTheActivationScreenGoesBackToRegistration() throws Exception {
        submitPhone(NEW_PHONE);
        backend.click(R.id.button_submit_button);
        backend.assertShown(RegistrationFragment.class);
    }

    @Test
    public void changePhoneOnTheActivationScreenOfTheProfileTabGoesBackToRegistration() throws Exception {
        backend.click(R.id.second_button); // later
        // The same lookup as the shell test's tab helper: the bottom-navigation view's second
        // child holds the tabs, and index 3 is the profile tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) backend.activity().findViewById(R.id.bottom_navigation)).getChildAt(1);
        tabs.getChildAt(3).performClick();
        idle();
        submitPhone(NEW_PHONE);
        backend.click(R.id.button_submit_button);
        backend.assertShown(RegistrationFragment.class);
        // When registration was reached through the profile tab, back from it returns to home.
        backend.activity().onBackPressed();
        backend.assertShown(HomeContentFragment.class);
    }

    @Test
    public void registrationRefusesAMalformedNumber() throws Exception {
        backend.type(R.id.phone, "12345");
        backend.click(R.id.submit);
        idle();

        // A five-digit number is refused after one idle with the app's own message, and submit
        // stays enabled.
        assertEquals(string(R.string.invalid_phone_number), ((TextView) backend.view(R.id.error)).getText().toString());
        backend.assertShown(RegistrationFragment.class);
        assertTrue(backend.view(R.id.submit).isEnabled());
    }

    @Test
    public void loginShowsTheServerErrorForAWrongPasswordAndChecksTheNumberFirst() throws Exception {
        backend.click(R.id.third_button);
        backend.assertShown(LoginFragment.class);

        // A number this short is refused with the app's own message after one idle, before the
        // wrong-password case, whose refusal is awaited.
        backend.type(R.id.usernameField, "0912");
        backend.type(R.id.passwordField, SARA_PASSWORD);
        backend.click(R.id.loginButton);
        idle();
        assertEquals(string(R.string.mobile_not_valid), ((TextView) backend.view(R.id.errorView)).getText().toString());

        backend.type(R.id.usernameField, SARA);
        backend.type(R.id.passwordField, "wrong");
        backend.click(R.id.loginButton);
        waitUntil("password refused",
                () -> ((TextView) backend.view(R.id.errorView)).getText().toString().equals("The password is not correct"));
        backend.assertShown(LoginFragment.class);
        assertTrue(backend.view(R.id.loginButton).isEnabled());
        assertFalse(account().isLoggedIn());
    }

    @Test
    public void forgotPasswordSendsARecoveryCodeThatResetsThePassword() throws Exception {
        askARecoveryCodeForSara();

        // The code comes from the backend's test hook for the last SMS sent to Sara.
        backend.type(R.id.code, backend.smsCode(SARA));
        backend.click(R.id.button_next);
        backend.waitForScreen(ResetPasswordFragment.class);

        backend.type(R.id.password, "newpass1");
        backend.type(R.id.confirm, "newpass1");
        backend.click(R.id.button_next);
        backend.waitForScreen(HomeContentFragment.class);
        assertTrue(account().isLoggedIn());
        // Confirms at the backend that the reset stored the new password.
        assertEquals(200, backend.status("POST", "/api/account/login/password",
                "{\"msisdn\":\"" + SARA + "\",\"password\":\"newpass1\"}"));
    }

    @Test
    public void forgotPasswordForAnUnknownNumberShowsTheServerMessage() throws Exception {
        openForgotPassword();
        backend.type(R.id.phoneNumber, NEW_PHONE);
        backend.click(R.id.button_next);

        // errorText answers an empty string while the error area is hidden, so this keeps polling
        // until the message is shown.
        waitUntil("unknown number refused", () -> errorText().equals("No account uses this mobile number"));
        backend.assertShown(ForgotPasswordFragment.class);
    }

    @Test
    public void wrongRecoveryCodeIsRefused() throws Exception {
        askARecoveryCodeForSara();

        backend.type(R.id.code, wrongCode(SARA));
        backend.click(R.id.button_next);

        waitUntil("code refused", () -> errorText().equals("The code is not correct"));
        backend.assertShown(ForgotCodeActivationFragment.class);
        assertFalse(account().isLoggedIn());
    }

    // ---- helpers ----

    private void submitPhone(String phone) {
        backend.type(R.id.phone, phone);
        backend.click(R.id.submit);
        // Waits with waitForScreen rather than idling once, so the activation screen may take
        // several looper runs to appear.
        backend.waitForScreen(ActivationFragment.class);
    }

    /** Signs NEW_PHONE up with the code the server sent, which leads to the set-password screen. */
    private void signUpUpToSetPassword() throws Exception {
        submitPhone(NEW_PHONE);
        backend.type(R.id.input_verification_code, backend.smsCode(NEW_PHONE));
        backend.click(R.id.button_next);
        backend.waitForScreen(SetPasswordFragment.class);
    }

    private void openForgotPassword() {
        // third_button opens log-in, and linkView on that screen opens forgot-password; the idle
        // lets the log-in screen show before its link is looked up.
        backend.click(R.id.third_button);
        idle();
        backend.click(R.id.linkView);
        backend.assertShown(ForgotPasswordFragment.class);
    }

    /** From the log-in screen, asks a recovery code for Sara, which leads to the screen for the code. */
    private void askARecoveryCodeForSara() {
        openForgotPassword();
        backend.type(R.id.phoneNumber, SARA);
        backend.click(R.id.button_next);
        backend.waitForScreen(ForgotCodeActivationFragment.class);
    }

    /** A code that is not the one the server sent. */
    private String wrongCode(String msisdn) throws Exception {
        // If the sent code is 00000 this answers 11111, otherwise 00000, so the answer never
        // matches the sent code.
        return backend.smsCode(msisdn).equals("00000") ? "11111" : "00000";
    }

    private String errorText() {
        View error = backend.view(R.id.txt_error_area);
        // A missing or hidden error area reads as an empty string, so callers can compare or wait
        // on the text without a null check.
        return error == null || error.getVisibility() != View.VISIBLE ? "" : ((TextView) error).getText().toString();
    }

    private String string(int id) {
        return backend.activity().getString(id);
    }
}
