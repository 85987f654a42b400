// Stand-in for ExoPlayer r1's HlsMediaPlaylist (the r1 engine is not served).
package com.google.android.exoplayer.hls;

/** A media playlist: its summed duration and whether it is not complete. */
public final class HlsMediaPlaylist extends HlsPlaylist {
    /**
     * No segment list here.
     */
    public final long durationUs;
    public final boolean live;

    public HlsMediaPlaylist(String baseUri, long durationUs, boolean live) {
        super(baseUri);
        this.durationUs = durationUs;
        this.live = live;
    }
}
