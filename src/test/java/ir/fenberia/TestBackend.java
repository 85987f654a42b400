package ir.fenberia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;
import unnamed.AccountManager;
import unnamed.LoginCallback;

/**
 * What the tests share. As a rule ({@code @Rule public final TestBackend backend = new TestBackend();}): the stand-in
 * backend started for each test with the app pointed at it, its test hooks, and the main activity over it, all
 * stopped after the test. Without a rule: running the main looper, and waiting on it until a condition holds.
 */
public final class TestBackend extends ExternalResource {
    /** A seeded user with a password and the nickname Sara. */
    public static final String SARA = "09120000001";
    public static final String SARA_PASSWORD = "secret1";

    /**
     * Null keeps the seed file as it is.
     */
    private final UnaryOperator<String> seedEdit;
    private StubServer server;
    private Path editedSeed;
    private ActivityController<MainActivity> controller;

    /** The backend on its seed as it is. */
    public TestBackend() {
        this(null);
    }

    /** The backend on its seed with this edit of the seed's JSON text. */
    public TestBackend(UnaryOperator<String> seedEdit) {
        this.seedEdit = seedEdit;
    }

    @Override
    protected void before() throws IOException {
        startServer(seedEdit);
    }

    @Override
    protected void after() {
        // The activity goes through pause, stop and destroy before the backend stops.
        if (controller != null) controller.pause().stop().destroy();
        stopServer();
    }

    private void startServer(UnaryOperator<String> edit) throws IOException {
        if (edit == null) {
            server = new StubServer();
        } else {
            // The edit is applied to the seed's text in a temporary copy, so the default seed file
            // is never changed.
            String seed = new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_SEED)), UTF_8);
            editedSeed = Files.createTempFile("seed", ".json");
            Files.write(editedSeed, edit.apply(seed).getBytes(UTF_8));
            server = new StubServer(editedSeed);
        }
        // Port 0 picks a free port, which may change on every start. The properties are therefore
        // set anew each time, and the app reads them when it starts.
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
    }

    /** The backend goes away: the app's requests fail from now on. */
    public void stopServer() {
        server.stop();
        // The temporary seed goes away with the server. Clearing the field keeps a later stop from
        // deleting it again.
        if (editedSeed != null) editedSeed.toFile().delete();
        editedSeed = null;
    }

    /** Starts the backend anew on its seed with this edit, before the test starts the app. */
    public void restartServer(UnaryOperator<String> edit) throws IOException {
        // Only an app started after this sees the new URLs.
        stopServer();
        startServer(edit);
    }

    public StubServer server() {
        return server;
    }

    // ---- the backend's own paths and test hooks ----

    /**
     * Sends a request to the backend at this path from its root (/api/... or a /test/ hook), with the JSON body and
     * the access token where not null; fails unless it answers 200; answers its JSON, null for an empty body.
     */
    public JsonObject request(String method, String path, String json, String token) throws IOException {
        HttpURLConnection connection = send(method, path, json, token);
        // The status is asserted before the body is read, because getInputStream throws
        // IOException on an error status.
        assertEquals(method + " " + path, 200, connection.getResponseCode());
        String body = new String(connection.getInputStream().readAllBytes(), UTF_8);
        return body.isEmpty() ? null : new JsonParser().parse(body).getAsJsonObject();
    }

    /** The status the backend answers to this request. */
    public int status(String method, String path, String json) throws IOException {
        // Unlike request, any status is answered, so tests can check refusals. No token is sent.
        return send(method, path, json, null).getResponseCode();
    }

    private HttpURLConnection send(String method, String path, String json, String token) throws IOException {
        // Requests go straight to the server's port on the local machine, not through the app's
        // URL properties.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Token " + token);
        if (json != null) {
            // Output is turned on only when there is a body. HttpURLConnection would turn a GET
            // with output into a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(UTF_8));
            }
        }
        return connection;
    }

    /** The code the backend last sent by SMS to this number. */
    public String smsCode(String msisdn) throws IOException {
        // The /test/otp hook answers {"code": ...} for the last code sent to the number.
        return request("GET", "/test/otp?msisdn=" + msisdn, null, null).get("code").getAsString();
    }

    /** Logs Sara in with her password at the backend and keeps the session in the app; answers her access token. */
    public String logInAsSara() throws IOException {
        JsonObject login = request("POST", "/api/account/login/password",
                "{\"msisdn\":\"" + SARA + "\",\"password\":\"" + SARA_PASSWORD + "\"}", null);
        // Sara's seeded nickname and password are stored with the session, so nothing has to be
        // fetched from the backend.
        return keepSession(login, SARA, "Sara", true);
    }

    /**
     * Signs this number up at the backend with the code it sent and keeps the session in the app, without a nickname
     * or a password; answers the access token.
     */
    public String signUpWithSmsCode(String msisdn) throws IOException {
        request("POST", "/api/account/signup", "{\"msisdn\":\"" + msisdn + "\"}", null);
        JsonObject login = request("POST", "/api/account/login/otp",
                "{\"msisdn\":\"" + msisdn + "\",\"code\":\"" + smsCode(msisdn) + "\"}", null);
        // A fresh sign-up has no nickname, so hasPassword is false.
        return keepSession(login, msisdn, null, false);
    }

    private static String keepSession(JsonObject login, String msisdn, String nickName, boolean hasPassword) {
        // Both tokens are saved in the app, but only the access token is answered.
        String accessToken = login.getAsJsonObject("accessToken").get("token").getAsString();
        account().saveLogin(msisdn, nickName, hasPassword, accessToken, login.getAsJsonObject("refreshToken").get("token").getAsString());
        return accessToken;
    }

    /** Logs in through the app's own account client, as the log-in screen does, and waits for the session. */
    public void logInThroughTheApp(String msisdn, String password) {
        AccountManager account = account();
        // The log-in answers asynchronously, so the looper runs until the callback has saved the
        // session, for at most 10 s.
        account.accountService.login(msisdn, password, this, new LoginCallback(account, msisdn));
        waitUntil("logged in as " + msisdn, account::isLoggedIn);
    }

    /** The app's account, as its screens are given it. */
    public static AccountManager account() {
        // The cast fails unless the application is a FenberiaApplication.
        return ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAccountManager();
    }

    // ---- the main activity over the backend ----

    /** Starts the main activity as the launcher does, once any earlier one is closed, and idles; answers it. */
    public MainActivity startMainActivity() {
        // Only one main activity is open at a time, because the earlier one is destroyed first.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    public ActivityController<MainActivity> controller() {
        return controller;
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** Shows this screen in the main activity's content area and idles; answers it. */
    public <T extends Fragment> T show(T screen) {
        activity().replaceFragment(screen);
        idle();
        return screen;
    }

    /** The screen in the main activity's content area. */
    public Fragment shown() {
        return activity().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Idles, then fails unless the content area shows this kind of screen; answers it. */
    public <T extends Fragment> T assertShown(Class<T> screen) {
        idle();
        // On failure, the message names the screen that is shown instead.
        assertTrue(String.valueOf(shown()), screen.isInstance(shown()));
        return screen.cast(shown());
    }

    /** Runs the main looper until the content area shows this kind of screen; answers it. */
    public <T extends Fragment> T waitForScreen(Class<T> screen) {
        try {
            waitUntil(screen.getSimpleName() + " shown", () -> screen.isInstance(shown()));
        } catch (AssertionError notShown) {
            // Adds the screen actually shown to the failure message.
            throw new AssertionError(notShown.getMessage() + "; shown: " + shown());
        }
        return screen.cast(shown());
    }

    /** A view of the shown screen. */
    public View view(int id) {
        // Searches only the shown screen's views, not the whole activity.
        return shown().getView().findViewById(id);
    }

    public void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    public void click(int id) {
        view(id).performClick();
    }

    // ---- the main looper ----

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails, saying what was awaited, after 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock time. The condition is checked before the deadline, so a condition that holds
        // at the last try still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("not within 10 s: " + what);
            try {
                // The sleep lets background threads answer between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }
}
