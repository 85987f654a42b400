// Stand-in for ExoPlayer r1's TextRenderer (the r1 engine is not served).
package com.google.android.exoplayer.text;

/** Receives subtitle cues; the stand-in renders none. */
public interface TextRenderer {
}
