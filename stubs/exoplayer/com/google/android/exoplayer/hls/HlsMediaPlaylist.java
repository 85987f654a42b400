// Stand-in for ExoPlayer r1's HlsMediaPlaylist (the r1 engine is not served).
package com.google.android.exoplayer.hls;

/** A media playlist: its segment count, summed duration and whether it is complete. */
public final class HlsMediaPlaylist extends HlsPlaylist {
    public final int segmentCount;
    public final long durationUs;
    public final boolean live;

    public HlsMediaPlaylist(String baseUri, int segmentCount, long durationUs, boolean live) {
        super(baseUri);
        this.segmentCount = segmentCount;
        this.durationUs = durationUs;
        this.live = live;
    }
}
