// Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer (the r1 engine is not served); plays nothing.
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioCapabilities;

/** The audio renderer slot. */
public final class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {

    /** Audio events. */
    public interface EventListener {
        void onAudioSessionId(int sessionId);

        void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

        void onAudioDecoderInitialized();

        void onAudioDisabled();
    }

    public MediaCodecAudioTrackRenderer(SampleSource[] sources, MediaCodecSelector codecSelector, Handler eventHandler,
            EventListener eventListener, AudioCapabilities audioCapabilities) {
        // Unlike ExoPlayer, this stub drops the selector, handler, listener and capabilities, so
        // no audio event is ever reported.
        super(sources);
    }

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector codecSelector, Handler eventHandler,
            EventListener eventListener, AudioCapabilities audioCapabilities) {
        this(new SampleSource[]{source}, codecSelector, eventHandler, eventListener, audioCapabilities);
    }
}
