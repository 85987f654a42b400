// Stand-in for ExoPlayer r1's HlsSampleSource (the r1 engine is not served); reads no samples.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.chunk.BaseChunkSampleSourceEventListener;

import java.io.IOException;

/** The sample source over one HlsChunkSource; its duration is the chunk source's. */
public final class HlsSampleSource implements SampleSource {

    /** Events of an HLS sample source. */
    public interface EventListener extends BaseChunkSampleSourceEventListener {
        void onPositionDiscontinuity(int type);

        void onInfoMessage(String message);

        void onPlaybackEnded();
    }

    private final HlsChunkSource chunkSource;

    /**
     * Ignores all but chunkSource; no events are ever raised.
     */
    public HlsSampleSource(HlsChunkSource chunkSource, DefaultLoadControl loadControl, int bufferSizeContribution,
            Handler eventHandler, EventListener eventListener, int eventSourceId) {
        this.chunkSource = chunkSource;
    }

    @Override
    public long getDurationUs() throws IOException {
        return chunkSource.getDurationUs();
    }
}
