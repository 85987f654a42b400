package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import vasbilling.SmsBilling;

/** J8d: the content page's buy button starts a purchase through Analytics.requestPayment. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopServer() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private JsonObject http(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(UTF_8));
        }
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
    }

    /** Signs this number up by its SMS code and keeps the session; a number of its own, as SmsBilling's grants last for the JVM. */
    private void logIn(String msisdn) throws IOException {
        http("POST", "/api/account/signup", "{\"msisdn\":\"" + msisdn + "\"}");
        String code = http("GET", "/test/otp?msisdn=" + msisdn, null).get("code").getAsString();
        JsonObject r = http("POST", "/api/account/login/otp", "{\"msisdn\":\"" + msisdn + "\",\"code\":\"" + code + "\"}");
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig().saveLogin(msisdn, null, false,
                r.getAsJsonObject("accessToken").get("token").getAsString(), r.getAsJsonObject("refreshToken").get("token").getAsString());
    }

    /** Opens Silent Garden (not bought; keyword SG) and answers its buy button. */
    private View openBuyButton() throws InterruptedException {
        ContentFragment page = ContentFragment.newInstance(null, 1, -1, -1);
        controller.get().replaceFragment(page);
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);
        View buy = page.getView().findViewById(R.id.buyButton);
        assertEquals(View.VISIBLE, buy.getVisibility());
        return buy;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void withoutAGrantTheOperatorRefusesAndTheNoticeIsShownWithOneTheSmsIsSent() throws Exception {
        logIn("09140000007");
        View buy = openBuyButton();

        buy.performClick();
        assertEquals(string(R.string.default_purchase_notice_message), ShadowToast.getTextOfLatestToast());

        SmsBilling.grant("09140000007", "SG");
        buy.performClick();
        assertEquals(string(R.string.sms_was_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutNoPurchaseIsStarted() throws Exception {
        View buy = openBuyButton();
        buy.performClick();
        assertEquals(string(R.string.please_login), ShadowToast.getTextOfLatestToast());
    }
}
