/*
 * Robolectric tests of the player's overlay controls on a 15.5-second HLS playlist with two
 * segments (10 s and 5.5 s), written to a temporary file. Set-up inflates the content page layout,
 * hands its player view to VideoSurfaceManager, restarts playback and takes the controller from
 * that view's touch listener. The player is released after each test. Time moves by idling the
 * main looper for whole seconds, so the expected positions are multiples of 1000 ms.
 */
package ir.fenberia.ui.player;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.VideoSurfaceManager;

/** The player's overlay controls, over a 15.5 s HLS playlist, started the way the content page starts it. */
@RunWith(RobolectricTestRunner.class)
public class FenberiaVideoControllerTest {
    @Rule public final TestBackend backend = new TestBackend();
    /**
     * The playlist file lives only as long as the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private VideoSurfaceManager video;
    private FenberiaVideoController controls;

    @Before
    public void startPlaying() throws Exception {
        MainActivity activity = backend.startMainActivity();

        File playlist = folder.newFile("video.m3u8");
        // The segment lengths 10.0 and 5.5 add up to a 15500 ms duration. EXT-X-ENDLIST marks the
        // playlist as complete.
        Files.write(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXTINF:5.5,\nb.ts\n#EXT-X-ENDLIST\n"
                .getBytes(StandardCharsets.UTF_8));
        ViewGroup player = LayoutInflater.from(activity).inflate(R.layout.fragment_content, null).findViewById(R.id.player);
        video = new VideoSurfaceManager(activity, player);
        video.videoUri = Uri.fromFile(playlist);
        video.sourceType = 2;
        video.restartPlayer(true);
        // The controller is whatever the surface manager set as the player view's touch listener.
        controls = (FenberiaVideoController) shadowOf(player).getOnTouchListener();
        // Playback starts asynchronously, so each test begins only once the player reports that it
        // is playing.
        waitUntil("playing", video::isPlaying);
    }

    @After
    public void releasePlayer() {
        video.release();
    }

    @Test
    public void playPauseButtonPausesAndResumes() {
        ImageView playPause = controls.findViewById(R.id.play_pause);
        advance(3);
        // Three seconds of looper time give exactly 3000 ms of playback.
        assertEquals(3000, video.player.getCurrentPosition());

        playPause.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_av_play_circle_fill, icon(playPause));
        advance(2);
        // Two more seconds while paused leave the position at 3000.
        assertEquals("paused position holds", 3000, video.player.getCurrentPosition());

        playPause.performClick();
        waitUntil("playing again", video::isPlaying);
        assertEquals(R.drawable.ic_av_pause_circle_filled, icon(playPause));
        advance(1);
        // One second after resuming, the position is 3000 + 1000 = 4000 ms.
        assertEquals(4000, video.player.getCurrentPosition());
    }

    @Test
    public void draggingTheSeekBarSeeksToThatShareOfTheDuration() {
        SeekBar seekBar = controls.findViewById(R.id.progress);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        // The drag stops at progress 500. The expected 7750 ms is 500/1000 of the 15500 ms
        // duration.
        drag.onProgressChanged(seekBar, 500, true);
        drag.onStopTrackingTouch(seekBar);

        assertEquals(7750, video.player.getCurrentPosition());
        assertEquals(500, seekBar.getProgress());
        // The labels show whole seconds in Persian digits, dropping fractions: 7750 ms shows as
        // 00:07 and 15500 ms as 00:15.
        assertEquals("۰۰:۰۷", ((TextView) controls.findViewById(R.id.position)).getText().toString());
        assertEquals("۰۰:۱۵", ((TextView) controls.findViewById(R.id.duration)).getText().toString());
        waitUntil("plays on after the seek", video::isPlaying);
    }

    @Test
    public void afterTheEndPlayStartsOverFromTheBeginning() {
        ImageView playPause = controls.findViewById(R.id.play_pause);
        // Sixteen seconds run past the 15.5 s end, after which the button shows the outline play
        // icon.
        advance(16);
        assertTrue(video.isEnded());
        assertEquals(R.drawable.ic_av_play_circle_outline, icon(playPause));

        playPause.performClick();
        waitUntil("playing again", video::isPlaying);
        advance(1);
        // Play after the end starts again from 0, so one second gives 1000 ms.
        assertEquals(1000, video.player.getCurrentPosition());
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id that the shadow recorded when the drawable was
        // created.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void advance(int seconds) {
        // Runs queued main-looper tasks while moving the looper clock forward by the given
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
