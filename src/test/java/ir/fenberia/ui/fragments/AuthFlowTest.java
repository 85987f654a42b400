package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * The sign-up, activation, log-in and password-recovery screens driven as the user does, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    private static final String NEW_PHONE = "09121234567";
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void signUpWithTheSmsCodeLogsInAndAsksForAPassword() throws Exception {
        submitPhone(NEW_PHONE);
        type(R.id.input_verification_code, smsCode(NEW_PHONE));
        click(R.id.button_next);

        assertTrue(shown().toString(), waitFor(() -> shown() instanceof SetPasswordFragment));
        assertTrue(account().isLoggedIn());
        assertEquals(NEW_PHONE, account().msisdn);
        assertFalse(account().hasPassword);
    }

    @Test
    public void setPasswordAfterSignUpSavesItOnTheServerAndOpensHome() throws Exception {
        submitPhone(NEW_PHONE);
        type(R.id.input_verification_code, smsCode(NEW_PHONE));
        click(R.id.button_next);
        assertTrue(waitFor(() -> shown() instanceof SetPasswordFragment));

        type(R.id.password, "pass1234");
        type(R.id.confirm, "pass1234");
        click(R.id.button_next);

        assertTrue(shown().toString(), waitFor(() -> shown() instanceof HomeContentFragment));
        assertTrue(account().hasPassword);
        assertEquals(200, post("account/login/password", "{\"msisdn\":\"" + NEW_PHONE + "\",\"password\":\"pass1234\"}"));
    }

    @Test
    public void setPasswordRefusesAMismatchAndATooShortPassword() throws Exception {
        submitPhone(NEW_PHONE);
        type(R.id.input_verification_code, smsCode(NEW_PHONE));
        click(R.id.button_next);
        assertTrue(waitFor(() -> shown() instanceof SetPasswordFragment));

        type(R.id.password, "pass1234");
        type(R.id.confirm, "pass9999");
        click(R.id.button_next);
        idle();
        assertEquals(string(R.string.message_invalid_confirmation_password), errorText());

        type(R.id.password, "abc");
        type(R.id.confirm, "abc");
        click(R.id.button_next);
        assertTrue(waitFor(() -> errorText().contains("at least 4")));
        assertTrue(shown() instanceof SetPasswordFragment);
        assertFalse(account().hasPassword);
    }

    @Test
    public void wrongActivationCodeIsRefusedAndLeavesNoSession() throws Exception {
        submitPhone(NEW_PHONE);
        String wrong = smsCode(NEW_PHONE).equals("00000") ? "11111" : "00000";
        type(R.id.input_verification_code, wrong);
        click(R.id.button_next);

        assertTrue(waitFor(() -> errorText().equals("The code is not correct")));
        assertTrue(shown() instanceof ActivationFragment);
        assertTrue(view(R.id.button_next).isEnabled());
        assertFalse(account().isLoggedIn());
    }

    @Test
    public void changePhoneOnTheActivationScreenGoesBackToRegistration() throws Exception {
        submitPhone(NEW_PHONE);
        click(R.id.button_submit_button);
        idle();
        assertTrue(shown().toString(), shown() instanceof RegistrationFragment);
    }

    @Test
    public void registrationRefusesAMalformedNumber() throws Exception {
        type(R.id.phone, "12345");
        click(R.id.submit);
        idle();

        assertEquals(string(R.string.invalid_phone_number), ((TextView) view(R.id.error)).getText().toString());
        assertTrue(shown() instanceof RegistrationFragment);
        assertTrue(view(R.id.submit).isEnabled());
    }

    @Test
    public void loginWithPasswordOpensHomeWithTheProfile() throws Exception {
        click(R.id.third_button);
        idle();
        assertTrue(shown() instanceof LoginFragment);

        type(R.id.usernameField, SARA);
        type(R.id.passwordField, "secret1");
        click(R.id.loginButton);

        assertTrue(shown().toString(), waitFor(() -> shown() instanceof HomeContentFragment));
        assertTrue(account().isLoggedIn());
        assertEquals("Sara", account().nickName);
        assertTrue(account().hasPassword);
    }

    @Test
    public void loginShowsTheServerErrorForAWrongPasswordAndChecksTheNumberFirst() throws Exception {
        click(R.id.third_button);
        idle();

        type(R.id.usernameField, "0912");
        type(R.id.passwordField, "secret1");
        click(R.id.loginButton);
        idle();
        assertEquals(string(R.string.mobile_not_valid), ((TextView) view(R.id.errorView)).getText().toString());

        type(R.id.usernameField, SARA);
        type(R.id.passwordField, "wrong");
        click(R.id.loginButton);
        assertTrue(waitFor(() -> ((TextView) view(R.id.errorView)).getText().toString().equals("The password is not correct")));
        assertTrue(shown() instanceof LoginFragment);
        assertTrue(view(R.id.loginButton).isEnabled());
        assertFalse(account().isLoggedIn());
    }

    @Test
    public void forgotPasswordSendsARecoveryCodeThatResetsThePassword() throws Exception {
        click(R.id.third_button);
        idle();
        click(R.id.linkView);
        idle();
        assertTrue(shown().toString(), shown() instanceof ForgotPasswordFragment);

        type(R.id.phoneNumber, SARA);
        click(R.id.button_next);
        assertTrue(shown().toString(), waitFor(() -> shown() instanceof ForgotCodeActivationFragment));

        type(R.id.code, smsCode(SARA));
        click(R.id.button_next);
        assertTrue(shown().toString(), waitFor(() -> shown() instanceof ResetPasswordFragment));

        type(R.id.password, "newpass1");
        type(R.id.confirm, "newpass1");
        click(R.id.button_next);
        assertTrue(shown().toString(), waitFor(() -> shown() instanceof HomeContentFragment));
        assertTrue(account().isLoggedIn());
        assertEquals(200, post("account/login/password", "{\"msisdn\":\"" + SARA + "\",\"password\":\"newpass1\"}"));
    }

    @Test
    public void forgotPasswordForAnUnknownNumberShowsTheServerMessage() throws Exception {
        click(R.id.third_button);
        idle();
        click(R.id.linkView);
        idle();

        type(R.id.phoneNumber, NEW_PHONE);
        click(R.id.button_next);

        assertTrue(waitFor(() -> errorText().equals("No account uses this mobile number")));
        assertTrue(shown() instanceof ForgotPasswordFragment);
    }

    @Test
    public void wrongRecoveryCodeIsRefused() throws Exception {
        click(R.id.third_button);
        idle();
        click(R.id.linkView);
        idle();
        type(R.id.phoneNumber, SARA);
        click(R.id.button_next);
        assertTrue(waitFor(() -> shown() instanceof ForgotCodeActivationFragment));

        String wrong = smsCode(SARA).equals("00000") ? "11111" : "00000";
        type(R.id.code, wrong);
        click(R.id.button_next);

        assertTrue(waitFor(() -> errorText().equals("The code is not correct")));
        assertTrue(shown() instanceof ForgotCodeActivationFragment);
        assertFalse(account().isLoggedIn());
    }

    // ---- helpers ----

    private void submitPhone(String phone) throws Exception {
        type(R.id.phone, phone);
        click(R.id.submit);
        assertTrue(shown().toString(), waitFor(() -> shown() instanceof ActivationFragment));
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

    private String errorText() {
        View error = view(R.id.txt_error_area);
        return error == null || error.getVisibility() != View.VISIBLE ? "" : ((TextView) error).getText().toString();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    private AccountManager account() {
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

    /** The code the server last sent by SMS to this number (test hook). */
    private String smsCode(String msisdn) throws Exception {
        String body = read((HttpURLConnection) new URL(root() + "/test/otp?msisdn=" + msisdn).openConnection());
        Matcher m = Pattern.compile("\"code\":\"([0-9]+)\"").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    private int post(String apiPath, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + apiPath).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    private String root() {
        return "http://127.0.0.1:" + server.getPort();
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
