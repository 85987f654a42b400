// Stand-in for ExoPlayer r1's TrackRenderer (the r1 engine is not served); renders nothing.
package com.google.android.exoplayer;

import java.io.IOException;

/** One track slot handed to the player; it only tells the player its media duration. */
public abstract class TrackRenderer {

    /** The duration of the media in microseconds, or -1 when this renderer does not know it. */
    long getDurationUs() throws IOException {
        return -1;
    }
}
