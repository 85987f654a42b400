package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.player.FenberiaVideoController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import stubserver.StubServer;

/** J8a: playing a content's HLS link from the content page, fullscreen and back, and the player's load-error path. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    /** The seed's placeholder playlist has no segments; this one lasts 15.5 s. */
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:5.5,\nb.ts\n#EXT-X-ENDLIST\n";

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private ActivityController<MainActivity> activityController;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_SEED)), StandardCharsets.UTF_8)
                .replaceFirst("\"hlsPlaylist\": \"[^\"]*\"", Matcher.quoteReplacement("\"hlsPlaylist\": \"" + PLAYLIST.replace("\n", "\\n") + "\""));
        Path seedFile = folder.newFile("seed.json").toPath();
        Files.write(seedFile, seed.getBytes(StandardCharsets.UTF_8));
        server = new StubServer(seedFile);
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
    }

    @After
    public void tearDown() {
        activityController.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void playButtonOnAFreeContentPlaysItsHlsLink() {
        ContentFragment page = openFreeContentAndPressPlay();

        VideoSurfaceManager video = controls(page).mediaPlayer;
        assertEquals(Uri.parse(server.getBaseUrl().replace("/api/", "/media/hls/301/index.m3u8")), video.videoUri);
        assertEquals(15500, video.getDuration());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.videoControllerOverlay).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.content_layout).getVisibility());
    }

    @Test
    public void fullscreenButtonHidesTheBarsAndBackLeavesFullscreenOnly() {
        ContentFragment page = openFreeContentAndPressPlay();
        ViewGroup player = page.getView().findViewById(R.id.player);
        int portraitHeight = player.getLayoutParams().height;
        View toolbar = activity.findViewById(R.id.toolbar);

        controls(page).fullscreenButton.performClick();
        assertEquals("bars hidden on FullscreenEvent", View.GONE, toolbar.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(isFullscreenWindow());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("still in the app", activity.isFinishing());
        assertSame("still on the content page", page, activity.getSupportFragmentManager().findFragmentById(R.id.content));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(portraitHeight, player.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(isFullscreenWindow());
    }

    @Test
    public void loadErrorIsReportedAndPlayTriesAgain() throws Exception {
        File playlist = new File(folder.getRoot(), "video.m3u8");
        ViewGroup player = LayoutInflater.from(activity).inflate(R.layout.fragment_content, null).findViewById(R.id.player);
        VideoSurfaceManager video = new VideoSurfaceManager(activity, player);
        video.videoUri = Uri.fromFile(playlist);
        video.sourceType = 2;
        video.restartPlayer(true);
        FenberiaVideoController controls = (FenberiaVideoController) shadowOf(player).getOnTouchListener();

        assertTrue("idle after the error", waitUntil(video::isIdle));
        assertEquals(View.VISIBLE, controls.findViewById(R.id.play_pause).getVisibility());
        assertEquals(View.INVISIBLE, controls.findViewById(R.id.loading).getVisibility());
        assertTrue("error reported", waitUntil(() -> ShadowLog.getLogsForTag("ErrorReport").stream()
                .anyMatch(log -> log.msg.endsWith("Video URL : " + video.videoUri))));

        Files.write(playlist.toPath(), PLAYLIST.getBytes(StandardCharsets.UTF_8));
        controls.findViewById(R.id.play_pause).performClick();
        assertTrue("plays after the retry", waitUntil(video::isPlaying));
    }

    /** As the user gets there: the content page of a free content, then its play button. */
    private ContentFragment openFreeContentAndPressPlay() {
        ContentFragment page = ContentFragment.newInstance("Wild Coast", 3, 301, -1);
        activity.replaceFragment(page);
        View play = page.getView().findViewById(R.id.playButton);
        assertTrue("play button shown", waitUntil(() -> play.getVisibility() == View.VISIBLE));
        play.performClick();
        assertTrue("playing", waitUntil(() -> controls(page).mediaPlayer.isPlaying()));
        return page;
    }

    private static FenberiaVideoController controls(ContentFragment page) {
        return (FenberiaVideoController) shadowOf((View) page.getView().findViewById(R.id.player)).getOnTouchListener();
    }

    private boolean isFullscreenWindow() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static boolean waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > deadline) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
