// Stand-in for ExoPlayer r1's chunk Format (the r1 engine is not served).
package com.google.android.exoplayer.chunk;

/** The format of a loaded track: its id and bitrate. */
public final class Format {
    public final String id;
    public final int bitrate;

    public Format(String id, int bitrate) {
        this.id = id;
        this.bitrate = bitrate;
    }
}
