// Stand-in for ExoPlayer r1's HlsPlaylist (the r1 engine is not served).
package com.google.android.exoplayer.hls;

/** A parsed HLS playlist and the URI it was loaded from. */
public abstract class HlsPlaylist {
    public final String baseUri;

    HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
