// Stand-in for ExoPlayer r1's DefaultBandwidthMeter (the r1 engine is not served).
package com.google.android.exoplayer.upstream;

/** The bandwidth meter shared by one playback's data sources. */
public final class DefaultBandwidthMeter implements BandwidthMeter {
}
