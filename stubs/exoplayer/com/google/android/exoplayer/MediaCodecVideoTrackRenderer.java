// Stand-in for ExoPlayer r1's MediaCodecVideoTrackRenderer (the r1 engine is not served); renders nothing.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;

/** The video renderer slot. */
public final class MediaCodecVideoTrackRenderer extends MediaCodecTrackRenderer {

    /** Video events. */
    public interface EventListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onDroppedFrames(int count, long elapsedMs, long totalCount);

        void onVideoDecoderInitialized();
    }

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source, MediaCodecSelector codecSelector,
            Handler eventHandler, EventListener eventListener) {
        // Keeps the source only; fires no video events.
        super(source);
    }
}
