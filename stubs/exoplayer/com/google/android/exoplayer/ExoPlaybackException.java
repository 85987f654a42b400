// Stand-in for ExoPlayer r1's ExoPlaybackException (the r1 engine is not served).
package com.google.android.exoplayer;

/** A failure while preparing or playing, reported through ExoPlayer.Listener.onPlayerError. */
public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
