// Stand-in for ExoPlayer r1's PtsTimestampAdjusterProvider (the r1 engine is not served).
package com.google.android.exoplayer.hls;

/** Shared by the chunk sources of one playback; the stand-in reads no timestamps to adjust. */
public final class PtsTimestampAdjusterProvider {
}
