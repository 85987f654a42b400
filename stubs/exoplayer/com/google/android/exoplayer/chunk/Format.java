// Stand-in for ExoPlayer r1's chunk Format (the r1 engine is not served).
package com.google.android.exoplayer.chunk;

/** The format of a loaded track; the stand-in loads no chunks, so none is ever made. */
public final class Format {
}
