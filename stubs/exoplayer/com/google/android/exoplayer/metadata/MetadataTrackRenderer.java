// Stand-in for ExoPlayer r1's MetadataTrackRenderer (the r1 engine is not served); renders nothing.
package com.google.android.exoplayer.metadata;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;

/** The timed-metadata renderer slot. */
public final class MetadataTrackRenderer<T> extends TrackRenderer {

    /** Receives parsed metadata. */
    public interface MetadataRenderer<T> {
    }

    /**
     * Ignores all its arguments.
     */
    public MetadataTrackRenderer(SampleSource source, MetadataParser<T> metadataParser,
            MetadataRenderer<T> metadataRenderer, Looper metadataRendererLooper) {
    }
}
