// Stand-in for ExoPlayer r1's BaseChunkSampleSourceEventListener (the r1 engine is not served).
package com.google.android.exoplayer.chunk;

/** Load events of a chunked sample source. */
public interface BaseChunkSampleSourceEventListener {
    void onLoadCompleted(int sourceId, int type, long bytesLoaded, long durationMs);

    void onVideoFormatChanged(int trackType, Format format, int trackSelectionReason);
}
