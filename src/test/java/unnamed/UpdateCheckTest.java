/*
 * Starts MainActivity, feeds it the storage-permission result directly, and waits on the update
 * check against the test server's version data, which tests can edit through a restartServer
 * function. An optional newer release is downloaded silently and installed. A forced release first
 * asks the user, then downloads behind a ProgressDialog, and refusing it finishes the activity.
 * The install shows up as the next activity recorded by the MainActivity shadow. Runs that must
 * change nothing wait out the AsyncTask queue, then check that no dialog and no activity start
 * appeared.
 */
package unnamed;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Once storage permission is granted, MainActivity asks the version URL (the stub server's, newest
 * release 112, optional) and downloads or offers the newer APK, then starts its install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Rule public final TestBackend backend = new TestBackend();

    private MainActivity activity;

    @Test
    public void newerOptionalVersionIsDownloadedInTheBackgroundAndInstalled() throws Exception {
        start();
        grantStorage();

        // Polls until MainActivity starts the package-installer intent for the downloaded file.
        Intent install = awaitInstallIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("player-112.apk", apk.getName());
        // The file holds exactly what the server serves for release 112, so the whole download
        // reached disk.
        assertEquals("placeholder package for version 112\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertNull("no question for an optional update", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerForcedVersionAsksFirstThenDownloadsWithProgressAndInstalls() throws Exception {
        // Uses the same seed as the other tests, with release 112 switched to forced before the
        // activity starts.
        backend.restartServer(UpdateCheckTest::forced);
        start();
        grantStorage();

        waitUntil("update dialog shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.title_permission_required), shadowOf(question).getTitle().toString());
        assertEquals(activity.getString(R.string.action_cannot_delete_profile), shadowOf(question).getMessage().toString());
        assertNull("nothing installed before the answer", shadowOf(activity).getNextStartedActivity());

        // Accepting the question starts the download; idle() lets the progress dialog show before
        // it is read.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);

        assertEquals("player-112.apk", new File(awaitInstallIntent().getData().getPath()).getName());
        // The progress dialog must be closed by the time the install starts.
        assertFalse("progress dismissed", progress.isShowing());
    }

    @Test
    public void refusingAForcedUpdateClosesTheApp() throws Exception {
        backend.restartServer(UpdateCheckTest::forced);
        start();
        grantStorage();
        waitUntil("update dialog shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installedVersionAsNewAsTheServersChangesNothing() throws Exception {
        start();
        // Set after start but before the grant, so the check compares 112 with 112 and finds
        // nothing newer.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 112;
        grantStorage();
        awaitUpdateTasks();

        assertNothingHappened();
    }

    @Test
    public void failedVersionResponseChangesNothing() throws Exception {
        backend.restartServer(UpdateCheckTest::noRelease);
        start();
        grantStorage();
        awaitUpdateTasks();

        assertNothingHappened();
    }

    @Test
    public void deniedStoragePermissionChecksNothing() throws Exception {
        start();
        // With DENIED in place of GRANTED, the check must not run at all.
        activity.onEvent(new ArrayPair(new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED}));
        awaitUpdateTasks();

        assertNothingHappened();
    }

    /** UpdateDialog builds its wiring per dialog, so a second check in the same process runs too. */
    @Test
    public void aSecondCheckInTheSameProcessStillInstalls() throws Exception {
        start();
        grantStorage();
        assertNotNull(awaitInstallIntent());

        // The user leaves the app and opens it again; the process stays.
        start();
        grantStorage();
        assertNotNull(awaitInstallIntent());
    }

    /** The newest release (112) made forced. */
    private static String forced(String seed) {
        String optional = "\"fileName\": \"player-112.apk\", \"isForced\": false";
        // Fails if the seed no longer contains this exact text, instead of quietly leaving the
        // release optional.
        assertTrue(seed.contains(optional));
        return seed.replace(optional, "\"fileName\": \"player-112.apk\", \"isForced\": true");
    }

    /** No release published: the version URL answers 404. */
    private static String noRelease(String seed) {
        // [^\]]* stops at the first ']', so this empties the first releases array only when that
        // array has no nested brackets.
        String edited = seed.replaceFirst("\"releases\": \\[[^\\]]*\\]", "\"releases\": []");
        assertTrue(edited.contains("\"releases\": []"));
        return edited;
    }

    private void start() {
        activity = backend.startMainActivity();
    }

    /** What MainActivity hears once the user grants storage (the bus is skipped: other tests' activities may listen). */
    private void grantStorage() {
        activity.onEvent(new ArrayPair(new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED}));
    }

    private Intent awaitInstallIntent() {
        // A one-slot array is used because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so the intent is kept as soon as it is
        // seen.
        waitUntil("install started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The check, then any download it starts, run on AsyncTask's serial executor: a task queued behind each is run once it is done. */
    private static void awaitUpdateTasks() throws InterruptedException {
        // Two rounds: the first marker runs after the check, and idle() then runs its main-thread
        // result, which may queue a download; the second marker runs after that download.
        for (int task = 0; task < 2; task++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Each task gets five seconds before the test fails.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            idle();
        }
    }

    private void assertNothingHappened() {
        assertNull("no dialog", ShadowAlertDialog.getLatestAlertDialog());
        assertNull("no install", shadowOf(activity).getNextStartedActivity());
    }
}
