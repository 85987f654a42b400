// Stand-in for ExoPlayer r1's ExoPlayer interface (the r1 engine is not served); only what the app calls.
package com.google.android.exoplayer;

import android.view.Surface;

/** The player the app drives: states, play-when-ready, position, duration and renderer surfaces. */
public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    /** Returned by getDuration while the duration is not known. */
    long UNKNOWN_TIME = -1;

    /** Told of every change of playback state or play-when-ready, and of playback errors. */
    interface Listener {
        /**
         * Takes no arguments, unlike ExoPlayer's onPlayerStateChanged(playWhenReady,
         * playbackState); listeners read state back.
         */
        void notifyStateChanged();

        void onPlayerError(ExoPlaybackException error);
    }

    void addListener(Listener listener);

    void prepare(TrackRenderer... renderers);

    void setSelectedTrack(int rendererIndex, int trackIndex);

    int getSelectedVideoTrack();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void stop();

    void release();

    void setRendererSurface(TrackRenderer renderer, Surface surface);

    void blockingSetRendererSurface(TrackRenderer renderer, Surface surface);
}
