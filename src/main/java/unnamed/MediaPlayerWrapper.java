/*
 * Wraps one ExoPlayer and the SourceProvider that supplies its media, and splits library callbacks
 * into three channels. Every PlayerCallback added gets state, error and size changes, while the
 * single listener and eventListener fields get the remaining events when they are set. The call
 * order is prepare, which releases and restarts the source, followed by prepareRenderers with the
 * built renderers or reportError on failure, as VideoSourceLoader does. The int state field tracks
 * that cycle (1 not prepared, 2 source preparing, 3 renderers handed to the player) and shapes the
 * state reported to callbacks. A surface is kept in a field and handed to the video renderer
 * whenever both exist.
 */
package unnamed;

import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.ExoPlayerImpl;
import com.google.android.exoplayer.MediaClock;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.BaseChunkSampleSourceEventListener;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.drm.StreamingDrmSessionManager;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.metadata.id3.Id3Frame;
import com.google.android.exoplayer.text.TextRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.util.PlayerControl;

import android.os.Handler;
import android.view.Surface;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaPlayerWrapper implements ExoPlayer.Listener, MediaCodecAudioTrackRenderer.EventListener, MediaCodecVideoTrackRenderer.EventListener,
        BaseChunkSampleSourceEventListener, StreamingDrmSessionManager.EventListener, HlsSampleSource.EventListener, MetadataTrackRenderer.MetadataRenderer<List<Id3Frame>>,
        TextRenderer, BandwidthMeter.EventListener {

    /**
     * Indices into the renderer array given to prepareRenderers. VideoSourceLoader also passes
     * them as source ids, and they come back as trackType in onVideoFormatChanged.
     */
    public static final int TEXT_RENDERER = 2;
    public static final int AUDIO_RENDERER = 1;
    public static final int VIDEO_RENDERER = 0;

    /**
     * Roles that VideoSourceLoader hands to DefaultHlsTrackSelector for the video, audio and text
     * chunk sources.
     */
    public static final int AUDIO_ROLE = 1;
    public static final int VIDEO_ROLE = 0;
    public static final int TEXT_ROLE = 2;
    /**
     * The copy-on-write list lets a callback add a listener during iteration without a
     * ConcurrentModificationException. Each loop sees the listeners that were present when it
     * began.
     */
    private final CopyOnWriteArrayList<PlayerCallback> listeners;
    final SourceProvider source;

    /**
     * Together with lastPlayWhenReady, holds the last values sent to callbacks. Because they start
     * at 1 and false, a first computed state of 1 with playWhenReady false sends nothing.
     */
    private int lastState;
    private Format videoFormat;
    /**
     * Set in prepareRenderers from the video renderer if it is a MediaCodecTrackRenderer,
     * otherwise from the audio renderer, otherwise null.
     */
    private MediaClock mediaClock;
    private boolean lastPlayWhenReady;
    private BandwidthMeter bandwidthMeter;
    public final ExoPlayer player;
    final Handler handler;
    final PlayerControl playerControl;
    private TrackRenderer videoRenderer;

    Surface surface;
    /**
     * Preparation stage: 1 after construction, after errors or after release by
     * VideoSurfaceManager; 2 between prepare and prepareRenderers; 3 once the player has the
     * renderers.
     */
    int state;

    /**
     * Used by VideoSurfaceManager.refreshPlayer to disable the video track, and later restore it,
     * while playing in the background.
     */
    int savedVideoTrack;
    boolean backgrounded;
    /**
     * Single optional receivers. Each forwarding method checks for null, so the events of an unset
     * receiver are dropped.
     */
    PlaybackListener listener;
    PlaybackEventListener eventListener;
    public MediaPlayerWrapper(SourceProvider source) {
        this.source = source;
        // Registering itself routes the player's state changes to notifyStateChanged and its
        // errors to onPlayerError.
        this.player = new ExoPlayerImpl();
        player.addListener(this);

        this.playerControl = new PlayerControl(player);
        this.handler = new Handler();
        this.listeners = new CopyOnWriteArrayList<>();
        lastState = 1;
        state = 1;
        // A track index of -1 selects no track, so the text renderer starts with its track
        // switched off.
        player.setSelectedTrack(TEXT_RENDERER, -1);
    }


    public final void addListener(PlayerCallback listener) {
        listeners.add(listener);
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
        pushSurface(false);
    }

    /**
     * Uses the blocking variant so the renderer has let go of the old surface before this returns,
     * which surfaceDestroyed requires.
     */
    public final void clearSurface() {
        this.surface = null;
        pushSurface(true);
    }

    public final void setSelectedVideoTrack(int trackIndex) {
        player.setSelectedTrack(VIDEO_RENDERER, trackIndex);
    }


    public final void prepare() {
        // Renderers from an earlier prepare are still inside the player only in state 3, so only
        // then is the player stopped before the source is released.
        if (state == 3) {
            player.stop();
        }
        source.release();
        videoRenderer = null;
        videoFormat = null;
        // Reporting here, before source.prepare, means listeners see the preparing state before
        // any callback from the source can move the state on.
        state = 2;
        updatePlaybackState();
        source.prepare(this);
    }

    final void prepareRenderers(TrackRenderer[] renderers, BandwidthMeter bandwidthMeter) {
        // Exactly four slots are filled (video, audio, text, metadata), so the array needs at
        // least four entries. Empty slots get a DummyTrackRenderer so none of the first four is
        // null when the player is prepared.
        for(int i = 0; i < 4; ++i) {
            if (renderers[i] == null) {
                renderers[i] = new DummyTrackRenderer();
            }
        }

        this.videoRenderer = renderers[VIDEO_RENDERER];
        this.mediaClock = ((videoRenderer instanceof MediaCodecTrackRenderer)
                ? ((MediaCodecTrackRenderer)videoRenderer).mediaClock : (renderers[AUDIO_RENDERER] instanceof MediaCodecTrackRenderer)
                ? ((MediaCodecTrackRenderer)renderers[AUDIO_RENDERER]).mediaClock : null);

        this.bandwidthMeter = bandwidthMeter;
        // The surface is pushed before player.prepare so that a surface set earlier, while
        // videoRenderer was still null, reaches the new renderer.
        pushSurface(false);
        player.prepare(renderers);
        state = 3;
    }

    /**
     * Called from VideoSourceLoader.onLoadError. After notifying callbacks, state 1 makes
     * updatePlaybackState report the player's own state instead of preparing.
     */
    final void reportError(Exception error) {
        if (eventListener != null) {
            eventListener.onPlaybackPaused();
        }
        Iterator iterator = listeners.iterator();
        while(iterator.hasNext()) {
            PlayerCallback callback = (PlayerCallback)iterator.next();
            callback.onError(error);
        }
        state = 1;
        updatePlaybackState();
    }


    public final void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public final long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public final void notifyStateChanged() {
        updatePlaybackState();
    }

    private void updatePlaybackState() {
        boolean playWhenReady = player.getPlayWhenReady();
        // While the source loads, preparing is reported whatever the player says; after preparing,
        // an idle player is also reported as preparing.
        int playbackState = state == 2 ? ExoPlayer.STATE_PREPARING : player.getPlaybackState();
        if (state == 3 && playbackState == ExoPlayer.STATE_IDLE) {
            playbackState = ExoPlayer.STATE_PREPARING;
        }
        // Callbacks fire only when either value has changed. For example, in state 3 with the
        // player idle, preparing is reported once, and later idle notifications send nothing until
        // the state or playWhenReady moves.
        if (lastPlayWhenReady != playWhenReady || lastState != playbackState) {
            for (PlayerCallback listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
            lastPlayWhenReady = playWhenReady;
            lastState = playbackState;
        }
    }

    /**
     * Marks the wrapper unprepared and passes the library error to every callback;
     * VideoSurfaceManager reacts by flagging that a new prepare is needed.
     */
    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        state = 1;
        Iterator iterator = listeners.iterator();
        while(iterator.hasNext()) {
            PlayerCallback callback = (PlayerCallback)iterator.next();
            callback.onError(error);
        }
    }

    /**
     * Sends each size change to every callback; VideoSurfaceManager uses it to set the aspect
     * ratio.
     */
    @Override
    public final void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
        Iterator iterator = listeners.iterator();
        while(iterator.hasNext()) {
            PlayerCallback callback = (PlayerCallback)iterator.next();
            callback.onVideoSizeChanged(width, height, unAppliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public final void onAudioSessionId(int sessionId) {
        if (listener != null) {
            listener.onAudioSessionId(sessionId);
        }
    }

    @Override
    public final void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        if (listener != null) {
            listener.onDroppedFrames(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }
    }

    /**
     * trackType is the source id given to the sample source, so 0 means video and 1 means audio;
     * any other id is ignored. The video format is stored only when a listener is set.
     */
    @Override
    public final void onVideoFormatChanged(int trackType, Format format, int trackSelectionReason) {
        if (listener != null) {
            if (trackType == VIDEO_RENDERER) {
                this.videoFormat = format;
                listener.onVideoFormatChanged(format, trackSelectionReason);
            } else if (trackType == AUDIO_RENDERER) {
                listener.onAudioFormatChanged(format, trackSelectionReason);
            }
        }
    }

    @Override
    public final void onVideoDecoderInitialized() {
        if (eventListener != null) {
            eventListener.onVideoDecoderInit();
        }
    }

    @Override
    public final void onAudioDecoderInitialized() {
        if (eventListener != null) {
            eventListener.onAudioDecoderInit();
        }
    }

    @Override
    public final void onAudioDisabled() {
        if (eventListener != null) {
            eventListener.onSeekStarted();
        }
    }

    @Override
    public final void onDroppedFrames(int count, long elapsedMs, long totalCount) {
        if (eventListener != null) {
            eventListener.onDroppedFrames(count, elapsedMs, totalCount);
        }
    }

    @Override
    public final void onDrmKeysLoaded() {
        if (eventListener != null) {
            eventListener.onPlaybackEnded();
        }
    }

    @Override
    public final void onInfoMessage(String message) {
        if (listener != null) {
            listener.onInfo(message);
        }
    }



    @Override
    public final void onPlaybackEnded() {
        if (eventListener != null) {
            eventListener.onPrepared();
        }
    }

    @Override
    public final void onLoadCompleted(int sourceId, int type, long bytesLoaded, long durationMs) {
        if (listener != null) {
            listener.onLoadCompleted(sourceId, type, bytesLoaded, durationMs);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int type) {
        if (listener != null) {
            listener.onPositionDiscontinuity(type);
        }
    }

    /**
     * Does nothing until prepareRenderers stores a video renderer; until then the surface stays in
     * its field and is pushed at that point. A null surface is passed through as well, which
     * detaches the renderer.
     */
    private void pushSurface(boolean blocking) {
        if (videoRenderer != null) {
            if (blocking) {
                player.blockingSetRendererSurface(videoRenderer, surface);
            } else {
                player.setRendererSurface(videoRenderer, surface);
            }
        }
    }
}
