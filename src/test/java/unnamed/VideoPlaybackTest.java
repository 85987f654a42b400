/*
 * Logs in, grants series 3 through the server's test endpoint, opens its content page, presses
 * play, and then waits on the VideoSurfaceManager held by the player view's
 * FenberiaVideoController. Fullscreen is checked before and after back through the toolbar, the
 * player's height, the requested orientation and the window's FLAG_FULLSCREEN bit. The error path
 * builds a player outside any page, around a playlist file that does not exist yet. It waits for
 * the failure and its ErrorReport log, writes the file, and presses play again.
 */
package unnamed;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.player.FenberiaVideoController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Playing a content's HLS link from the content page, fullscreen and back, and the player's load-error path. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    /** A local playlist of 15.5 s. */
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:5.5,\nb.ts\n#EXT-X-ENDLIST\n";

    @Rule public final TestBackend backend = new TestBackend();
    /**
     * Holds the playlist file for the error test; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void start() {
        activity = backend.startMainActivity();
    }

    @Test
    public void playButtonOnABoughtContentPlaysItsHlsLinkForItsDuration() throws Exception {
        ContentFragment page = openBoughtContentAndPressPlay();

        VideoSurfaceManager video = controls(page).mediaPlayer;
        // The media URL is the server's API base with "/api/" swapped for the HLS path of content
        // 301.
        assertEquals(Uri.parse(backend.server().getBaseUrl().replace("/api/", "/media/hls/301/index.m3u8")), video.videoUri);
        // 48 min 20 s is 2,900 s, so getDuration() returns 2,900,000 ms.
        assertEquals("the seed's 48:20", (48 * 60 + 20) * 1000, video.getDuration());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.videoControllerOverlay).getVisibility());
        // While the video plays, the overlay is shown and the content details are hidden.
        assertEquals(View.GONE, page.getView().findViewById(R.id.content_layout).getVisibility());
    }

    @Test
    public void fullscreenButtonHidesTheBarsAndBackLeavesFullscreenOnly() throws Exception {
        ContentFragment page = openBoughtContentAndPressPlay();
        ViewGroup player = page.getView().findViewById(R.id.player);
        // Read before fullscreen so that the return to portrait can be compared against it.
        int portraitHeight = player.getLayoutParams().height;
        View toolbar = activity.findViewById(R.id.toolbar);

        controls(page).fullscreenButton.performClick();
        assertEquals("bars hidden on FullscreenEvent", View.GONE, toolbar.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(isFullscreenWindow());

        // Back must only leave fullscreen: the activity stays open, the same fragment stays in
        // R.id.content, and every fullscreen change is undone.
        activity.onBackPressed();
        idle();
        assertFalse("still in the app", activity.isFinishing());
        assertSame("still on the content page", page, activity.getSupportFragmentManager().findFragmentById(R.id.content));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(portraitHeight, player.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(isFullscreenWindow());
    }

    @Test
    public void loadErrorIsReportedAndPlayTriesAgain() throws Exception {
        // The file is not written yet, so the first load must fail.
        File playlist = new File(folder.getRoot(), "video.m3u8");
        // Inflated with no parent, only to get a player view to hand to a VideoSurfaceManager
        // outside any page.
        ViewGroup player = LayoutInflater.from(activity).inflate(R.layout.fragment_content, null).findViewById(R.id.player);
        VideoSurfaceManager video = new VideoSurfaceManager(activity, player);
        video.videoUri = Uri.fromFile(playlist);
        video.sourceType = 2;
        video.restartPlayer(true);
        // The player view's touch listener is its FenberiaVideoController, which holds the play
        // and loading views.
        FenberiaVideoController controls = (FenberiaVideoController) shadowOf(player).getOnTouchListener();

        // After the error the player is idle, with play shown and the spinner hidden, so the user
        // can try again.
        waitUntil("idle after the error", video::isIdle);
        assertEquals(View.VISIBLE, controls.findViewById(R.id.play_pause).getVisibility());
        assertEquals(View.INVISIBLE, controls.findViewById(R.id.loading).getVisibility());
        // The report's message ends with the URI that failed.
        waitUntil("error reported", () -> ShadowLog.getLogsForTag("ErrorReport").stream()
                .anyMatch(log -> log.msg.endsWith("Video URL : " + video.videoUri)));

        // Writing the 15.5 s playlist before the click lets the second load succeed.
        Files.write(playlist.toPath(), PLAYLIST.getBytes(StandardCharsets.UTF_8));
        controls.findViewById(R.id.play_pause).performClick();
        waitUntil("plays after the retry", video::isPlaying);
    }

    /** As the user gets there: logged in with the series bought, its content page, then its play button. */
    private ContentFragment openBoughtContentAndPressPlay() throws Exception {
        backend.logInAsSara();
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + TestBackend.SARA + "\",\"contentSerieId\":3}", null);
        ContentFragment page = backend.show(ContentFragment.newInstance("Wild Coast", 3, 301, -1));
        View play = page.getView().findViewById(R.id.playButton);
        waitUntil("play button shown", () -> play.getVisibility() == View.VISIBLE);
        play.performClick();
        // Playback starts asynchronously, so the page is returned only once the player reports
        // that it is playing.
        waitUntil("playing", () -> controls(page).mediaPlayer.isPlaying());
        return page;
    }

    private static FenberiaVideoController controls(ContentFragment page) {
        // Same lookup as in the error test, through the content page's own player view.
        return (FenberiaVideoController) shadowOf((View) page.getView().findViewById(R.id.player)).getOnTouchListener();
    }

    private boolean isFullscreenWindow() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
