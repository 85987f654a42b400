// Stand-in for ExoPlayer r1's MetadataParser (the r1 engine is not served).
package com.google.android.exoplayer.metadata;

/** Parses timed metadata into T; the stand-in reads none. */
public interface MetadataParser<T> {
}
