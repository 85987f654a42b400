// Stand-in for ExoPlayer r1's TextTrackRenderer (the r1 engine is not served); renders nothing.
package com.google.android.exoplayer.text;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;

/** The subtitle renderer slot over a subtitle rendition. */
public final class TextTrackRenderer extends TrackRenderer {
    /**
     * Ignores all its arguments.
     */
    public TextTrackRenderer(SampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
    }
}
