// Stand-in for ExoPlayer r1's DummyTrackRenderer (the r1 engine is not served).
package com.google.android.exoplayer;

/** Fills an unused renderer slot. */
public final class DummyTrackRenderer extends TrackRenderer {
}
