/*
 * Overlays playback controls on a VideoSurfaceManager: play/pause, fullscreen, a seek bar,
 * position and duration labels, and a loading indicator. setAnchorView inflates the layout, binds
 * its views to the listeners and routes taps on the anchor to onTouch, which toggles the overlay.
 * showController attaches this view to the bottom of the anchor, posts a show message and
 * schedules a delayed hide message on a ControllerHandler. setMediaPlayer and setAnchorView need
 * to run before the overlay is shown, hidden or refreshed, because those paths read the player
 * without a null check. Static methods that take the controller expose its private state and
 * methods.
 */
package ir.fenberia.ui.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaTextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ControlsClickListener;
import unnamed.ControllerHandler;
import unnamed.FormatUtils;
import unnamed.PauseClickListener;
import unnamed.PlayClickListener;
import unnamed.ProgressSeekListener;
import unnamed.VideoSurfaceManager;

/**
 * Controller UI which allows the user to inspect and modify the playback state
 * of a video player.
 */
public class FenberiaVideoController extends FrameLayout implements View.OnTouchListener {

    /**
     * Message codes for messageHandler: showController sends 1 after a delay as the auto-hide, and
     * sends 2 at once on every show; hideController clears 2.
     */
    private static final int hideControllerMessage = 1;
    private static final int showControllerMessage = 2;

    public VideoSurfaceManager mediaPlayer;
    public ImageView fullscreenButton;
    /**
     * Created in bindViews and reused by formatTime. The Formatter appends into this builder, so
     * it is cleared before each format.
     */
    StringBuilder formatBuilder;
    Formatter formatter;
    private View controllerView;
    private ViewGroup anchorLayout;
    private ImageView playPauseButton;
    private SeekBar seekBar;
    private FenberiaTextView durationText;
    private FenberiaTextView positionText;
    private ProgressBar loadingIndicator;
    /**
     * Tracks whether this view has been added to the anchor, so showController does not add it
     * twice.
     */
    private boolean showing = false;
    /**
     * While true, updateProgress leaves the seek bar and labels untouched.
     */
    private boolean seeking;
    private boolean fullscreenEnabled = true;
    private Context context;
    private Handler messageHandler = new ControllerHandler(this, FenberiaVideoController.this);
    private OnClickListener playPauseListener = new PlayClickListener(this);
    private OnClickListener fullscreenListener = new PauseClickListener(this);
    private SeekBar.OnSeekBarChangeListener seekListener = new ProgressSeekListener(this);
    private OnClickListener overlayListener = new ControlsClickListener(this);

    public FenberiaVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        controllerView = null;
        this.context = context;
    }

    public FenberiaVideoController(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // controllerView is set only by setAnchorView, so a controller inflated from XML binds
        // nothing here until that call.
        if (controllerView != null) bindViews(controllerView);
    }

    public void setMediaPlayer(VideoSurfaceManager player) {
        mediaPlayer = player;
        updatePlayPauseButton();
    }

    public void setAnchorView(ViewGroup anchor) {
        anchorLayout = anchor;
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Any earlier controller layout is removed before the new one is inflated and added, so
        // repeated calls do not stack layouts.
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        controllerView = inflater.inflate(R.layout.video_controller, null);
        bindViews(controllerView);
        addView(controllerView, frameParams);
        anchorLayout.setOnTouchListener(this);
    }

    private void bindViews(View controllerView) {
        playPauseButton = (ImageView) controllerView.findViewById(R.id.play_pause);
        if (playPauseButton != null) {
            playPauseButton.requestFocus();
            playPauseButton.setOnClickListener(playPauseListener);
        }

        fullscreenButton = (ImageView) controllerView.findViewById(R.id.fullscreen);
        // When fullscreen is disabled, the button is hidden and gets no click listener.
        if (fullscreenButton != null) {

            if (fullscreenEnabled) {
                fullscreenButton.requestFocus();
                fullscreenButton.setOnClickListener(fullscreenListener);
                fullscreenButton.setVisibility(View.VISIBLE);
            } else {
                fullscreenButton.setVisibility(View.GONE);
            }
        }

        seekBar = (SeekBar) controllerView.findViewById(R.id.progress);

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekListener);
            // The bar runs from 0 to 1000 so that updateProgress can give the position as
            // thousandths of the duration.
            seekBar.setMax(1000);
        }
        loadingIndicator = (ProgressBar) controllerView.findViewById(R.id.loading);
        durationText = (FenberiaTextView) controllerView.findViewById(R.id.duration);
        positionText = (FenberiaTextView) controllerView.findViewById(R.id.position);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    public final void showController(int timeout) {
        // Only the first show attaches the view. Later calls just refresh the button and restart
        // the hide timer.
        if (!showing && anchorLayout != null) {
            updateProgress();
            if (playPauseButton != null) {
                playPauseButton.requestFocus();
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            try {
                // addView throws IllegalStateException if this view already has a parent. That
                // case is ignored, and the view still counts as shown.
                anchorLayout.addView(this, params);
            } catch (IllegalStateException ex) {
            }
            showing = true;
        }
        updatePlayPauseButton();
        messageHandler.sendEmptyMessage(showControllerMessage);
        Message msg = messageHandler.obtainMessage(hideControllerMessage);
        // The previous pending hide is removed. A timeout of 0 schedules no new one, so the
        // controller stays visible until it is hidden explicitly. Otherwise the countdown
        // restarts.
        messageHandler.removeMessages(hideControllerMessage);
        if (timeout != 0) {
            messageHandler.sendMessageDelayed(msg, timeout);
        }
    }

    public final void hideController(boolean force) {
        // A non-forced hide is skipped while the player is paused, so paused playback keeps its
        // controls on screen.
        if (anchorLayout != null && (mediaPlayer.isPlaying() || force)) {
            try {
                anchorLayout.removeView(this);
                messageHandler.removeMessages(showControllerMessage);

            } catch (IllegalArgumentException iae) {
            } catch (IndexOutOfBoundsException ioobe) {
                ioobe.printStackTrace();
            }
            // showing is cleared even if removal threw, so the next show tries to attach the view
            // again.
            showing = false;
        }
    }

    private String formatTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        // Hours appear only when non-zero: 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s,
        // formatted as 1:02:05, while 65000 ms gives 01:05. Either string then passes through
        // FormatUtils.toPersianDigits.
        return (hours > 0 ? FormatUtils.toPersianDigits(formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()) : FormatUtils.toPersianDigits(formatter.format("%02d:%02d", minutes, seconds).toString()));
    }

    private long updateProgress() {
        long position = 0;
        long duration = 0;
        // Nothing is read from a released player, and nothing is written while the user drags, so
        // the thumb is not pulled back under the finger. In both cases the method returns 0.
        if (!mediaPlayer.isPlayerReleased() && !seeking) {
            position = mediaPlayer.player.getCurrentPosition();
            duration = mediaPlayer.getDuration();
            if (seekBar != null) {
                if (duration > 0) {
                    // Scales to the 0 to 1000 bar: 30000 ms of 120000 ms gives 250. The duration
                    // check avoids dividing by zero before the length is known.
                    long pos = 1000L * position / duration;
                    seekBar.setProgress((int) pos);
                }
                int percent = mediaPlayer.player.player.getBufferedPercentage();
                // A percentage times 10 fits the same 0 to 1000 range, so 40 percent buffered
                // gives 400.
                seekBar.setSecondaryProgress(percent * 10);
            }

            if (durationText != null) {
                durationText.setText(formatTime(duration));
            }
            if (positionText != null) {
                positionText.setText(formatTime(position));
            }
        }
        return position;
    }

    private void togglePlayPause() {
        if (mediaPlayer != null && !mediaPlayer.isPlayerReleased()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                // Playing again after the end restarts from position 0. An idle player is rebuilt
                // through restartPlayer instead of being started.
                if (mediaPlayer.isEnded()) {
                    VideoSurfaceManager player = mediaPlayer;
                    if (!player.isPlayerReleased()) {
                        player.player.seekTo(0L);
                        player.start();
                    }
                } else if (mediaPlayer.isIdle()) {
                    mediaPlayer.restartPlayer(true);
                } else {
                    mediaPlayer.start();
                }
            }
            updatePlayPauseButton();
        }
    }

    private void toggleFullscreen() {
        if (mediaPlayer != null && !mediaPlayer.isPlayerReleased()) {
            mediaPlayer.toggleFullscreen();
        }
    }

    public final void updatePlayPauseButton() {
        // Before setAnchorView the button does not exist, so calls from setMediaPlayer can return
        // early here.
        if (controllerView == null || playPauseButton == null || mediaPlayer == null || mediaPlayer.isPlayerReleased()) {
            return;
        }
        // Ended and idle are tested before isPlaying, so those states get their own play icons. A
        // paused player falls through to the last branch.
        if (mediaPlayer.isEnded()) {
            playPauseButton.setImageResource(R.drawable.ic_av_play_circle_outline);
        } else if (mediaPlayer.isIdle()) {
            playPauseButton.setImageResource(R.drawable.ic_av_play_circle_filled);
        } else if (mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_av_pause_circle_filled);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_av_play_circle_fill);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only play/pause and the seek bar follow the enabled flag; the fullscreen button keeps
        // its state.
        if (playPauseButton != null) {
            playPauseButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    public final void handleCommand(int command) {
        // Every command first shows the controls for 4000 ms. Values outside 0 to 4 do nothing
        // beyond that and the button refresh.
        showController(4000);
        // states 0 and 4 show the loading indicator, state 2 also hides the controller
        switch (command) {
            case 0:
                setLoadingVisible(true);
                break;

            case 1:
                setLoadingVisible(false);
                break;

            case 2:
                // This hide is not forced, so it takes effect only while the player reports that
                // it is playing.
                hideController(false);
                setLoadingVisible(false);
                break;

            case 3:
                setLoadingVisible(false);
                break;

            case 4:
                setLoadingVisible(true);
                break;

        }
        updatePlayPauseButton();
    }

    private void setLoadingVisible(boolean visible) {
        if (loadingIndicator == null) {
            // Falls back to a lookup among this view's children when bindViews found no indicator.
            // playPauseButton must already be bound.
            loadingIndicator = (ProgressBar) findViewById(R.id.loading);
        }
        if (visible) {
            playPauseButton.setVisibility(View.INVISIBLE);
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            playPauseButton.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each tap on the anchor flips visibility. A shown controller whose player is paused stays
        // visible, because this hide is not forced.
        if (showing) {
            hideController(false);
        } else {
            showController(4000);
        }
        // Returning false leaves the event unconsumed, so the anchor's own touch handling still
        // runs.
        return false;
    }

    /** The player the controller drives; read by its handler and listeners. */
    public static VideoSurfaceManager getMediaPlayer(FenberiaVideoController controller) {
        return controller.mediaPlayer;
    }

    /** Refreshes the seek bar and times and returns the position in ms. */
    public static long refreshPosition(FenberiaVideoController controller) {
        return controller.updateProgress();
    }

    public static boolean isSeeking(FenberiaVideoController controller) {
        // This flag suspends updateProgress while it is set.
        return controller.seeking;
    }

    public static void setSeeking(FenberiaVideoController controller, boolean seeking) {
        controller.seeking = seeking;
    }

    public static boolean isShowing(FenberiaVideoController controller) {
        return controller.showing;
    }

    public static Handler getMessageHandler(FenberiaVideoController controller) {
        // This handler receives the show and hide messages posted by showController.
        return controller.messageHandler;
    }

    public static FenberiaTextView getPositionText(FenberiaVideoController controller) {
        return controller.positionText;
    }

    public static String formatTime(FenberiaVideoController controller, long timeMs) {
        return controller.formatTime(timeMs);
    }

    public static void togglePlayPause(FenberiaVideoController controller) {
        controller.togglePlayPause();
    }

    /** The fullscreen button's click. */
    public static void toggleFullscreen(FenberiaVideoController controller) {
        controller.toggleFullscreen();
    }

}
