// Stand-in for ExoPlayer r1's Eia608TrackRenderer (the r1 engine is not served); renders nothing.
package com.google.android.exoplayer.text.eia608;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.text.TextRenderer;

/** The subtitle renderer slot over captions carried in the video stream. */
public final class Eia608TrackRenderer extends TrackRenderer {
    /**
     * Ignores all its arguments.
     */
    public Eia608TrackRenderer(SampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
    }
}
