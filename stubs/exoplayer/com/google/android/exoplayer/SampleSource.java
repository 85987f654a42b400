// Stand-in for ExoPlayer r1's SampleSource (the r1 engine is not served).
package com.google.android.exoplayer;

import java.io.IOException;

/** A source of media samples; the stand-in only reports the media duration. */
public interface SampleSource {

    /** The duration in microseconds, or -1 when not known; may load from the network. */
    long getDurationUs() throws IOException;
}
