// Stand-in for ExoPlayer r1's Id3Frame (the r1 engine is not served).
package com.google.android.exoplayer.metadata.id3;

/** One ID3 frame of timed metadata. */
public abstract class Id3Frame {
}
