// Stand-in for ExoPlayer r1's MediaCodecSelector (the r1 engine is not served).
package com.google.android.exoplayer;

/** Chooses decoders; the stand-in decodes nothing, so there is only the default. */
public final class MediaCodecSelector {
    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector();

    private MediaCodecSelector() {
    }
}
