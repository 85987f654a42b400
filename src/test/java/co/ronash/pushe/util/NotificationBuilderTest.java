/*
 * Builds system notifications from notification-message JSON and checks where each tap leads.
 * Every content, delete and button PendingIntent must start the runner service with the
 * ActionReceiver tag and a JSON task-data extra, which taskData unpacks. That data carries the
 * response action, the action type, the notification id and the original message id. One test
 * fires the content intent and runs the service by hand to see the URL opened; another checks that
 * a bad image URL throws NotificationException instead of building a notification.
 */
package co.ronash.pushe.util;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import co.ronash.pushe.exception.NotificationException;
import co.ronash.pushe.message.request.NotificationConfig;
import co.ronash.pushe.service.FallbackGcmTaskRunner;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.task.impl.ActionReceiver;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A received notification message becomes a system notification whose tap runs its action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderTest {
    /**
     * The body has a url action and there is one button, with id 3 and a dismiss action; two tests
     * share this message under different notification ids.
     */
    private static final String URL_MESSAGE = "{\"message_id\":\"m1\",\"content_title\":\"New episode\","
            + "\"content_text\":\"Watch it now\",\"action\":{\"type\":\"url\",\"url\":\"https://example.org/ep/5\"},"
            + "\"buttons\":[{\"id\":3,\"title\":\"Later\",\"action\":{\"type\":\"dismiss\"}}]}";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // TaskManager is a process singleton; an earlier test's application must not leak into this one.
        Field instance = TaskManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Notification build(String json, int notificationId) throws Exception {
        // Parses the JSON into a NotificationConfig and builds with the given id, which then shows
        // up as text in the task data.
        return new NotificationBuilder(app, new NotificationConfig(JsonObject.parse(json)), notificationId).build();
    }

    private static JsonObject taskData(PendingIntent pending) throws Exception {
        Intent intent = shadowOf(pending).getSavedIntent();
        // The tap must start a service, not an activity or broadcast, so the action runs inside
        // the runner.
        assertTrue(shadowOf(pending).isServiceIntent());
        assertEquals(FallbackGcmTaskRunner.class.getName(), intent.getComponent().getClassName());
        assertEquals(ActionReceiver.class.getName(), intent.getStringExtra(TaskManager.EXTRA_TASK_TAG));
        return JsonObject.parse(intent.getStringExtra(TaskManager.EXTRA_TASK_DATA));
    }

    @Test
    public void buildsTheNotificationWithClickDismissAndButtonReports() throws Exception {
        Notification notification = build(URL_MESSAGE, 7);

        assertEquals("New episode", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Watch it now", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        JsonObject click = taskData(notification.contentIntent);
        assertEquals("clicked", click.getString("response_action"));
        assertEquals("url", click.getString("action"));
        // The int id 7 passed to build comes back as the string "7".
        assertEquals("7", click.getString("notification_id"));
        assertEquals("m1", click.getString("orig_msg_id"));
        // A body tap carries no button id; a button tap carries its own id, as "3" below.
        assertNull(click.getString("btn_id"));

        JsonObject dismiss = taskData(notification.deleteIntent);
        assertEquals("dismissed", dismiss.getString("response_action"));
        assertEquals("7", dismiss.getString("notification_id"));
        assertEquals("m1", dismiss.getString("orig_msg_id"));

        // The message's one button gives exactly one notification action.
        assertEquals(1, notification.actions.length);
        assertEquals("Later", String.valueOf(notification.actions[0].title));
        assertEquals("3", taskData(notification.actions[0].actionIntent).getString("btn_id"));
    }

    @Test
    public void eachButtonCarriesItsOwnActionWhetherOrNotTheBodyHasOne() throws Exception {
        Notification plainButton = build("{\"message_id\":\"m3\",\"content_title\":\"t\","
                + "\"action\":{\"type\":\"url\",\"url\":\"https://example.org/ep/5\"},\"buttons\":[{\"id\":1,\"title\":\"Open\"}]}", 10);
        // A button with no action of its own gets none, though the body has a url action: the
        // body's action is not copied onto it.
        assertNull(taskData(plainButton.actions[0].actionIntent).getString("action"));

        Notification plainBody = build("{\"message_id\":\"m4\",\"content_title\":\"t\","
                + "\"buttons\":[{\"id\":2,\"title\":\"Later\",\"action\":{\"type\":\"dismiss\"}}]}", 11);
        // A button's dismiss action is kept even when the body has no action.
        assertEquals("dismiss", taskData(plainBody.actions[0].actionIntent).getString("action"));
    }

    @Test
    public void tappingTheNotificationOpensItsUrl() throws Exception {
        Notification notification = build(URL_MESSAGE, 8);

        // Under Robolectric, send() records the service intent without running it, so the service
        // is built and started by hand next.
        notification.contentIntent.send();
        Intent runTask = shadowOf(app).getNextStartedService();
        Robolectric.buildService(FallbackGcmTaskRunner.class, runTask).create().startCommand(0, 1);

        // The action runs asynchronously, so this polls until an activity has started; peek leaves
        // the intent in place for the check below.
        waitUntil("an activity started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/ep/5", opened.getDataString());
    }

    @Test
    public void anImageThatCannotBeFetchedAbortsTheWholeNotification() throws Exception {
        try {
            // The unparsable image URL makes build throw, so no notification is produced without
            // its image.
            build("{\"message_id\":\"m2\",\"content_title\":\"t\",\"image_url\":\"not a url\"}", 9);
            fail("a notification was built without its image");
        } catch (NotificationException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
