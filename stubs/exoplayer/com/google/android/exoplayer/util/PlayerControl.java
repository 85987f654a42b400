// Stand-in for ExoPlayer r1's PlayerControl (the r1 engine is not served).
package com.google.android.exoplayer.util;

import com.google.android.exoplayer.ExoPlayer;

/** Start, pause and is-playing in media-controller terms over an ExoPlayer. */
public final class PlayerControl {
    private final ExoPlayer exoPlayer;

    public PlayerControl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady();
    }
}
