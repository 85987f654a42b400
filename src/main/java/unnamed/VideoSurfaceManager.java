/*
 * Owns the video playback of one screen. It builds a MediaPlayerWrapper whose source, chosen by
 * sourceType (2 HLS, 3 extractor), reads videoUri, and it feeds that wrapper the SurfaceView's
 * surface. It also drives a FenberiaVideoController from the player's states and switches the
 * container between inline portrait and fullscreen landscape. Releasing a player keeps its
 * position, and the next wrapper built seeks there before preparing. videoUri and sourceType must
 * be set before restartPlayer, and release unregisters the HDMI audio receiver that the
 * constructor registers.
 */
package unnamed;

import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlayer;

import ir.fenberia.R;
import ir.fenberia.ui.player.FenberiaVideoController;
import de.greenrobot.event.EventBus;

public final class VideoSurfaceManager implements SurfaceHolder.Callback, PlayerCallback, AudioCapabilitiesReceiver.Listener {
    public Uri videoUri;
    /**
     * Position saved by releasePlayer and sought to by the next wrapper that preparePlayer builds;
     * it survives release.
     */
    private long resumePosition;
    private FenberiaVideoController videoController;
    private ActionBar actionBar;
    public int sourceType;
    private EventLogger eventLog;
    public MediaPlayerWrapper player;
    private AudioCapabilitiesReceiver hdmiReceiver;
    float pixelAspectRatio = 0;
    /**
     * Together with videoHeight, holds the container size saved on entering fullscreen: its width
     * in videoHeight and its height in videoWidth. A value of 0 means nothing has been saved.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    private View placeholderView;
    private SurfaceView surfaceView;
    /**
     * Last state from onStateChanged; isPlaying, isEnded and isIdle read it only while a player
     * exists.
     */
    private int playbackState;
    /**
     * True when a new wrapper has been built or an error has been reported, so that the next
     * preparePlayer calls prepare exactly once.
     */
    private boolean needsPrepare;
    private AspectRatioFrameLayout aspectFrame;
    private Activity activity;
    private ViewGroup container;

    /**
     * Toolbar scroll flags saved on entering fullscreen and put back on leaving it.
     */
    int savedScrollFlags = 0;
    private boolean fullscreen = false;
    private boolean pendingResize = false;

    public VideoSurfaceManager(Activity activity, ViewGroup container) {
        this.container = container;
        this.activity = activity;
        if (activity instanceof AppCompatActivity) {
            this.actionBar = ((AppCompatActivity) activity).getDelegate().getSupportActionBar();
        }
        placeholderView = container.findViewById(R.id.placeholder);
        aspectFrame = (AspectRatioFrameLayout) container.findViewById(R.id.aspectFrame);
        surfaceView = (SurfaceView) container.findViewById(R.id.surfaceView);
        // Surface callbacks give the player the surface when it is created and take it away when
        // it is destroyed.
        surfaceView.getHolder().addCallback(this);
        this.hdmiReceiver = new AudioCapabilitiesReceiver(this.activity, this);
        // The initial capabilities come from the intent returned by registering for the sticky
        // HDMI audio plug broadcast, so the current state is known at once. With no receiver, null
        // is passed in instead.
        hdmiReceiver.capabilities = AudioCapabilities.fromIntent(hdmiReceiver.receiver == null ? null : hdmiReceiver.context.registerReceiver(hdmiReceiver.receiver, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")));
    }

    private void releasePlayer() {
        if (player != null) {
            if (videoController != null) {
                // Hides the controller at once, before the player goes away.
                videoController.hideController(true);
            }
            // The position is read before release because player becomes null afterwards, and the
            // next wrapper seeks to this position.
            resumePosition = player.getCurrentPosition();
            player.source.release();
            player.state =  1;
            player.surface = null;
            // Source, state and surface are reset on the wrapper before the ExoPlayer is released.
            // Setting player to null is what isPlayerReleased checks.
            player.player.release();
            player = null;
            this.eventLog = null;
        }
    }

    /**
     * Rebuilds the player when the AudioCapabilitiesReceiver reports a change, keeping whether it
     * was playing; nothing happens without a player.
     */
    @Override
    public final void refreshPlayer() {
        if (player != null) {
            boolean backgrounded = player.backgrounded;
            boolean paused = !player.player.getPlayWhenReady();
            releasePlayer();
            preparePlayer(!paused);
            // A new wrapper starts not backgrounded, so when the old one was backgrounded, the new
            // one saves its selected video track, disables video with -1 and drops its surface.
            if (player.backgrounded != backgrounded) {
                player.backgrounded = backgrounded;
                if (backgrounded) {
                    player.savedVideoTrack = player.player.getSelectedVideoTrack();
                    player.setSelectedVideoTrack(-1);
                    player.clearSurface();
                } else {
                    player.setSelectedVideoTrack(player.savedVideoTrack);
                }
            }

        }
    }

    private void preparePlayer(boolean playWhenReady) {
        // A new wrapper is built only when none exists. Otherwise this call only re-prepares after
        // an error, if needed, and reapplies the surface and playWhenReady.
        if (player == null) {
            String userAgent = UserAgentUtil.getUserAgent(this.activity, "ClickPlayer");
            SourceProvider source;
            switch (this.sourceType) {
                case 2:
                    source = new HlsSourceProvider(this.activity, userAgent, this.videoUri.toString());
                    break;
                case 3:
                    source = new ExtractorSourceProvider(this.activity, userAgent, this.videoUri);
                    break;
                // Any sourceType other than 2 or 3 throws, so the type must be set before the
                // first prepare.
                default:
                    throw new IllegalStateException("Unsupported type: " + this.sourceType);
            }

            player = new MediaPlayerWrapper(source);
            player.addListener(this);
            // Seeking before prepare makes the rebuilt player start at the position the released
            // one had reached.
            player.seekTo(resumePosition);
            needsPrepare = true;

            // The controller is created once and anchored to the surface view's grandparent. Later
            // rebuilds send it command 0, the same command that onStateChanged sends for
            // buffering.
            if (videoController == null) {
                final ViewGroup view = (ViewGroup) surfaceView.getParent().getParent();
                videoController = new FenberiaVideoController(activity);
                videoController.setMediaPlayer(this);
                videoController.setAnchorView(view);
                videoController.setEnabled(true);
                videoController.showController(4000);
            } else {
                videoController.handleCommand(0);
            }


            // The logger is attached to every channel: it receives PlayerCallback events as well
            // as the listener and eventListener forwards.
            eventLog = new EventLogger();
            eventLog.startTimeMs = SystemClock.elapsedRealtime();
            player.addListener(eventLog);
            player.listener = eventLog;
            player.eventListener = eventLog;
        }

        // prepare runs once per new wrapper or error, before the surface is set. setSurface only
        // reaches the renderer after the source has handed over renderers.
        if (needsPrepare) {
            player.prepare();
            needsPrepare = false;
        }

        player.setSurface(surfaceView.getHolder().getSurface());
        player.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void onStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering, ended, idle and ready map to controller commands 0, 3, 1 and 2; other states
        // are ignored.
        this.playbackState = playbackState;
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:
                videoController.handleCommand(0);
                break;
            case ExoPlayer.STATE_ENDED:
                videoController.handleCommand(3);
                break;
            case ExoPlayer.STATE_IDLE:
                videoController.handleCommand(1);
                break;
            case ExoPlayer.STATE_READY:
                videoController.handleCommand(2);
                break;
        }
    }

    /**
     * Only flags that a new prepare is needed; the next preparePlayer on this wrapper then calls
     * prepare again.
     */
    @Override
    public final void onError(Exception e) {
        needsPrepare = true;
    }

    /**
     * The aspect ratio is width over height, scaled by the pixel ratio: 1280 by 720 with a ratio
     * of 1 gives about 1.78. With a zero height the frame uses 1 instead. The placeholder is
     * hidden on the first size report.
     */
    @Override
    public final void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
        placeholderView.setVisibility(View.GONE);
        pixelAspectRatio = width * pixelWidthHeightRatio / height;
        aspectFrame.setAspectRatio(height == 0 ? 1 : pixelAspectRatio);
        if (pendingResize) {
            enterFullscreenIfNeeded();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }


    /**
     * Detaching through clearSurface blocks until the renderer has let go of the surface, which
     * happens before the holder destroys it.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.clearSurface();
        }
    }

    public final void pause() {
        if (isPlayerReleased()) {
            return;
        }
        player.playerControl.pause();
    }

    /**
     * Unregistering throws IllegalArgumentException if the receiver is not registered, for example
     * on a second release. The exception is caught so that the player is still released.
     */
    public final void release() {
        try {
            if (hdmiReceiver.receiver != null) {
                hdmiReceiver.context.unregisterReceiver(hdmiReceiver.receiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        releasePlayer();
    }

    public final void restartPlayer(boolean playWhenReady) {
        if (player != null) {
            // Releases only the player, keeping the HDMI receiver registered, before a new player
            // is prepared.
            releasePlayer();
        }
        preparePlayer(playWhenReady);

    }

    public final void start() {
        if (player != null) {
            player.playerControl.start();
        }
    }


    public final void enterFullscreenIfNeeded() {
        if (!fullscreen) {
            toggleFullscreen();
        }
    }

    public final void exitFullscreenIfNeeded() {
        if (fullscreen) {
            toggleFullscreen();
        }
    }

    /**
     * Posts the new state first, then resizes the container, locks the orientation, swaps the
     * window fullscreen flags and updates the controller's fullscreen icon.
     */
    public final void toggleFullscreen() {
        ViewGroup.LayoutParams containerLp = container.getLayoutParams();
        if (fullscreen) {
            EventBus.getDefault().post(new FullscreenEvent(false));
            // Leaving fullscreen restores the saved width from videoHeight and the saved height
            // from videoWidth, and puts the toolbar's scroll flags back.
            containerLp.width = this.videoHeight;
            containerLp.height = this.videoWidth;
            setScrollFlags(true);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreen = false;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            EventBus.getDefault().post(new FullscreenEvent(true));
            // The size is saved only while no size is stored yet; the scroll flags on every entry.
            if (this.videoHeight <= 0 || this.videoWidth <= 0) {
                // A MATCH_PARENT width (-1) stays at or below zero, so in that case the size is
                // saved again on every entry. For example, width -1 and height 600 store
                // videoHeight -1 and videoWidth 600.
                this.videoHeight = containerLp.width;
                this.videoWidth = containerLp.height;
            }
            // Toolbar scrolling is turned off in fullscreen by saving the current flags and
            // setting them to 0.
            setScrollFlags(false);
            containerLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullscreen = true;
            // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN are swapped on each toggle, so only
            // one of them is set at a time.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        if (this.videoController != null) {
            if (fullscreen) {
                this.videoController.fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp);
            } else {
                this.videoController.fullscreenButton.setImageResource(R.drawable.ic_fullscreen_white_24dp);
            }
        }
    }

    private void setScrollFlags(boolean add) {
        View firstChild = this.container.getChildAt(0);
        // Only a CollapsingToolbarLayout first child is touched. Its params are read as
        // AppBarLayout.LayoutParams and set back so that the change takes effect.
        if (firstChild instanceof CollapsingToolbarLayout) {
            AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) firstChild.getLayoutParams();
            if (add) {
                toolbarLayoutParams.setScrollFlags(this.savedScrollFlags);
            } else {
                this.savedScrollFlags = toolbarLayoutParams.getScrollFlags();
                toolbarLayoutParams.setScrollFlags(0);
            }
            firstChild.setLayoutParams(toolbarLayoutParams);
        }
    }

    /**
     * Returns true, consuming the back press, when it leaves fullscreen, even if toggling threw a
     * NullPointerException. Outside fullscreen it returns false.
     */
    public final boolean handleBackPressed() {
        if (fullscreen) {
            try {
                toggleFullscreen();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the ExoPlayer directly, so callers check isPlayerReleased first, as
     * ProgressSeekListener does.
     */
    public final long getDuration() {
        return player.player.getDuration();
    }

    /**
     * All three are false once released.
     */
    public final boolean isPlaying() {
        // Both the last reported READY state and the player control must agree that playback is
        // running. The release check comes first so that a null player is never dereferenced.
        return !isPlayerReleased() && playbackState == ExoPlayer.STATE_READY && player.playerControl.isPlaying();
    }

    /**
     * Also true before the first preparePlayer, since player starts out null.
     */
    public final boolean isPlayerReleased() {
        return player == null;
    }

    public final boolean isEnded() {
        return !isPlayerReleased() && playbackState == ExoPlayer.STATE_ENDED;
    }

    public final boolean isIdle() {
        return !isPlayerReleased() && playbackState == ExoPlayer.STATE_IDLE;
    }
}
