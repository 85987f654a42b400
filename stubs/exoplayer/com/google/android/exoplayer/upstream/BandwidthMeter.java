// Stand-in for ExoPlayer r1's BandwidthMeter (the r1 engine is not served).
package com.google.android.exoplayer.upstream;

/** Estimates bandwidth from the chunk loads; the stand-in loads no chunks. */
public interface BandwidthMeter {

    /** Bandwidth events. */
    interface EventListener {
    }
}
