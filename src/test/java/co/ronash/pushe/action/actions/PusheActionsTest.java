/*
 * Checks notification actions built from JSON payloads: the payload's type string picks an
 * ActionType, whose factory builds the Action, which then runs against the Robolectric
 * application. The dialog test checks the action and extras of the started popup activity, and
 * that a second run while the popup is up starts nothing. The download test serves a temporary
 * file through a file URI, then checks the saved copy and the install intent.
 */
package co.ronash.pushe.action.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.util.JsonObject;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Actions a notification carries, built from their JSON payload by type name and executed. */
@RunWith(RobolectricTestRunner.class)
public class PusheActionsTest {
    private Application app;
    private ShadowApplication shadowApp;
    /**
     * Gives each test its own temporary directory, deleted afterwards, to hold the file the
     * download action fetches.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // The one-dialog-at-a-time flag is static and would carry over from an earlier test.
        PopupDialogActivity.setShowing(false);
    }

    /**
     * Follows the path an incoming payload takes, from type name to ActionType to factory to
     * Action; the whole payload, type key included, goes to create.
     */
    private static Action fromPayload(String json) throws Exception {
        JsonObject payload = JsonObject.parse(json);
        return ActionType.fromName(payload.getString("type")).getFactory().create(payload);
    }

    @Test
    public void dialogActionShowsTitleAndContentOnceAtATime() throws Exception {
        Action dialog = fromPayload("{\"type\":\"dialog\",\"title\":\"Hello\",\"content\":\"New episode\"}");
        dialog.execute(app);
        Intent shown = shadowApp.getNextStartedActivity();
        assertEquals(PopupDialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("co.ronash.pushe.OPEN_DIALOG", shown.getAction());
        assertEquals("Hello", shown.getStringExtra("title"));
        assertEquals("New episode", shown.getStringExtra("content"));

        // While that dialog is up, a second one is not stacked on top of it.
        dialog.execute(app);
        // getNextStartedActivity consumed the first intent above, so null here means the second
        // execute started no activity.
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void downloadActionSavesTheApkAndStartsItsInstallInANewTask() throws Exception {
        File apk = folder.newFile("app.apk");
        Files.write(apk.toPath(), "apk bytes".getBytes(StandardCharsets.UTF_8));
        // A file URI lets the download run without any network.
        fromPayload("{\"type\":\"download\",\"dl_url\":\"" + apk.toURI() + "\"}").execute(app);

        // The fetched bytes land unchanged as temp.apk in the app's files directory.
        assertEquals("apk bytes", new String(Files.readAllBytes(new File(app.getFilesDir(), "temp.apk").toPath()), StandardCharsets.UTF_8));
        Intent install = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The mask checks only this flag, since other flags may be set too; starting an activity
        // from the application context, which is not an activity, needs a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
