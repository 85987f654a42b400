/*
 * Feeds notification taps straight into the opened-handler that the app registered with OneSignal,
 * read by reflection, and follows the intent it starts into MainActivity.
 * PushMessageHandlerHolder's private fields are cleared by reflection before each test. When no
 * activity has been seen, a tap leaves its intent pending, and starting MainActivity sends it.
 * Each test delivers the routed intent through the activity controller's newIntent and checks
 * which fragment is shown and with which arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.WebViewFragment;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message arrives and is tapped: the app opens on the page its deep link names. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void forgetEarlierPushes() throws Exception {
        // The holder is a process singleton: start each test as a fresh process would, with no
        // activity seen yet and nothing waiting.
        setHolderField("appContext", null);
        setHolderField("pendingIntent", null);
        setHolderField("pendingClass", null);
    }

    /**
     * Writes the named private field on the singleton instance, so each test starts with an empty
     * holder.
     */
    private static void setHolderField(String name, Object value) throws Exception {
        Field field = PushMessageHandlerHolder.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(PushMessageHandlerHolder.instance, value);
    }

    /** The handler the application registered with the push service at start-up. */
    private static Object registered(String name) throws Exception {
        // This is a static field, hence get(null); the name must match the library's private
        // field, or getDeclaredField throws NoSuchFieldException.
        Field field = OneSignal.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Only additionalData is filled in, as a JSON object; the tests put the push type and its id
     * or URL there.
     */
    private static OSNotification notification(String additionalData) throws Exception {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject(additionalData);
        return notification;
    }

    /**
     * Calls the handler as the library would when the user taps the notification.
     */
    private static void tap(OSNotification notification) throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification;
        ((OneSignal.NotificationOpenedHandler) registered("openedHandler")).notificationOpened(result);
    }

    @Test
    public void tappedContentSeriePushOpensItsContentPage() throws Exception {
        backend.startMainActivity();
        OSNotification push = notification("{\"id\":\"p1\",\"type\":\"contentSerie\",\"contentSerieId\":\"12\"}");

        tap(push);
        // The tap starts its activity from the application, so the intent is read from the
        // application's shadow; getNextStartedActivity also removes it from the queue.
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", routed);
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        // The intent is delivered as a new intent to the running activity, which then shows the
        // page.
        backend.controller().newIntent(routed);

        // The id arrives as the string "12" in the JSON and reaches the fragment as the int 12.
        assertEquals(12, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void aContentSeriePushWhoseIdIsNoNumberOpensHome() throws Exception {
        backend.logInThroughTheApp(TestBackend.SARA, TestBackend.SARA_PASSWORD);
        backend.startMainActivity();
        // "twelve" does not parse as a number, so the push falls back to the home page.
        tap(notification("{\"id\":\"p4\",\"type\":\"contentSerie\",\"contentSerieId\":\"twelve\"}"));
        backend.controller().newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        backend.assertShown(HomeContentFragment.class);
    }

    @Test
    public void tappedLinkPushOpensTheWebPage() throws Exception {
        backend.startMainActivity();
        tap(notification("{\"id\":\"p2\",\"type\":\"link\",\"url\":\"https://example.org/news?id=3\"}"));
        backend.controller().newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals("https://example.org/news?id=3", backend.assertShown(WebViewFragment.class).getArguments().getString("BUNDLE_KEY_URL"));
    }

    @Test
    public void pushTappedBeforeTheAppIsUpIsRoutedOnceTheScreenStarts() throws Exception {
        tap(notification("{\"id\":\"p3\",\"type\":\"contentSerie\",\"contentSerieId\":\"7\"}"));
        // No activity exists yet, so nothing is started and the intent waits in the holder.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Starting MainActivity is what releases the waiting intent, so it is read from the
        // activity's shadow rather than the application's.
        Intent routed = shadowOf(backend.startMainActivity()).getNextStartedActivity();
        assertNotNull("the waiting push was not routed", routed);
        backend.controller().newIntent(routed);

        assertEquals(7, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }
}
