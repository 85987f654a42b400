// Stand-in for ExoPlayer r1's MediaClock (the r1 engine is not served).
package com.google.android.exoplayer;

/** A renderer's own playback clock. */
public interface MediaClock {
    long getPositionUs();
}
