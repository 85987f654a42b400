// Stand-in for ExoPlayer r1's Id3Parser (the r1 engine is not served).
package com.google.android.exoplayer.metadata.id3;

import com.google.android.exoplayer.metadata.MetadataParser;

import java.util.List;

/** Parses ID3 timed metadata into frames. */
public final class Id3Parser implements MetadataParser<List<Id3Frame>> {
}
