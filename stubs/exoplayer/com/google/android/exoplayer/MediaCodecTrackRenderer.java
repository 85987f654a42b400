// Stand-in for ExoPlayer r1's MediaCodecTrackRenderer (the r1 engine is not served); decodes nothing.
package com.google.android.exoplayer;

import java.io.IOException;

/** A renderer reading one or more sample sources; its duration is the longest source's. */
public abstract class MediaCodecTrackRenderer extends TrackRenderer {

    /** The renderer's own clock; the stand-ins have none, as the player keeps the time. */
    public MediaClock mediaClock;

    private final SampleSource[] sources;

    MediaCodecTrackRenderer(SampleSource... sources) {
        this.sources = sources;
    }

    @Override
    long getDurationUs() throws IOException {
        long durationUs = -1;
        for (SampleSource source : sources) {
            durationUs = Math.max(durationUs, source.getDurationUs());
        }
        return durationUs;
    }
}
