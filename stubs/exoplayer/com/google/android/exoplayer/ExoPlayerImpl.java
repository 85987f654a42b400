// Stand-in for ExoPlayer r1's player implementation (the r1 engine is not served): it renders nothing,
// and only moves through the playback states, keeping position, duration and the buffered share.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/** Renders nothing: preparing learns the duration, then buffering, ready, and ended at the end. */
public final class ExoPlayerImpl implements ExoPlayer {

    /** A renderer duration that is not known. */
    private static final long C_UNKNOWN_US = -1;

    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final SparseIntArray selectedTracks = new SparseIntArray();
    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            checkEnded();
        }
    };

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = UNKNOWN_TIME;
    private long bufferedPositionMs;
    /** Position at clockStartMs; it advances with the clock only while ready and playing. */
    private long positionMs;
    private long clockStartMs;
    /** Counts prepare, seek and stop calls, so a stale posted step does nothing. */
    private int generation;

    /**
     * Unlike ExoPlayer's constructor, this one takes no renderer count or buffer durations.
     */
    public ExoPlayerImpl() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(final TrackRenderer... renderers) {
        final int prepareGeneration = ++generation;
        bufferedPositionMs = positionMs;
        setState(STATE_PREPARING);
        // The durations may need a load from the network, so they are asked off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long durationUs = C_UNKNOWN_US;
                IOException failure = null;
                try {
                    for (TrackRenderer renderer : renderers) {
                        durationUs = Math.max(durationUs, renderer.getDurationUs());
                    }
                } catch (IOException e) {
                    failure = e;
                }
                final long knownDurationUs = durationUs;
                final IOException error = failure;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (prepareGeneration != generation) {
                            return;
                        }
                        if (error != null) {
                            // The error is reported before the player falls back to idle.
                            ExoPlaybackException playbackError = new ExoPlaybackException(error);
                            for (Listener listener : listeners) {
                                listener.onPlayerError(playbackError);
                            }
                            setState(STATE_IDLE);
                            return;
                        }
                        durationMs = knownDurationUs == C_UNKNOWN_US ? UNKNOWN_TIME : knownDurationUs / 1000;
                        startBuffering();
                    }
                });
            }
        }, "ExoPlayerImpl:prepare").start();
    }

    private void startBuffering() {
        final int bufferGeneration = generation;
        setState(STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (bufferGeneration != generation) {
                    return;
                }
                // Nothing is decoded, so everything up to the end counts as buffered once ready.
                bufferedPositionMs = durationMs == UNKNOWN_TIME ? positionMs : durationMs;
                clockStartMs = SystemClock.elapsedRealtime();
                setState(STATE_READY);
                scheduleEndCheck();
            }
        });
    }

    @Override
    public void setSelectedTrack(int rendererIndex, int trackIndex) {
        selectedTracks.put(rendererIndex, trackIndex);
    }

    /** The track selected on renderer 0, the video slot. */
    @Override
    public int getSelectedVideoTrack() {
        return selectedTracks.get(0, 0);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            positionMs = getCurrentPosition();
            clockStartMs = SystemClock.elapsedRealtime();
            this.playWhenReady = playWhenReady;
            notifyListeners();
            scheduleEndCheck();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = durationMs == UNKNOWN_TIME ? positionMs : Math.min(positionMs, durationMs);
        clockStartMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endCheck);
        if (playbackState == STATE_READY || playbackState == STATE_ENDED || playbackState == STATE_BUFFERING) {
            generation++;
            bufferedPositionMs = this.positionMs;
            startBuffering();
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        // Position is wall-clock time since clockStartMs, capped at the duration; ExoPlayer reads
        // it from its renderers instead.
        if (playbackState == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public int getBufferedPercentage() {
        // A zero duration gives 0 here, where ExoPlayer answers 100.
        if (durationMs == UNKNOWN_TIME || durationMs == 0) {
            return 0;
        }
        long buffered = Math.max(bufferedPositionMs, getCurrentPosition());
        return (int) Math.min(100, buffered * 100 / durationMs);
    }

    @Override
    public void stop() {
        positionMs = getCurrentPosition();
        generation++;
        handler.removeCallbacks(endCheck);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    /** Nothing is drawn, so the surface is not kept. */
    @Override
    public void setRendererSurface(TrackRenderer renderer, Surface surface) {
    }

    /** Nothing is drawn, so the surface is not kept. */
    @Override
    public void blockingSetRendererSurface(TrackRenderer renderer, Surface surface) {
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (playbackState == STATE_READY && playWhenReady && durationMs != UNKNOWN_TIME) {
            handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEnded() {
        if (playbackState == STATE_READY && durationMs != UNKNOWN_TIME && getCurrentPosition() >= durationMs) {
            positionMs = durationMs;
            setState(STATE_ENDED);
        } else {
            scheduleEndCheck();
        }
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            listener.notifyStateChanged();
        }
    }
}
