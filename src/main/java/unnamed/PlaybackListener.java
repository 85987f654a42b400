/*
 * Optional receiver of the audio session, load, discontinuity, info and format events that
 * MediaPlayerWrapper forwards through its listener field. Video and audio format changes arrive on
 * separate methods.
 */
package unnamed;

import com.google.android.exoplayer.chunk.Format;

public interface PlaybackListener {
    void onAudioSessionId(int sessionId);
    void onDroppedFrames(int count, long elapsedMs, long duration);
    void onLoadCompleted(int sourceId, int type, long bytesLoaded, long durationMs);
    void onPositionDiscontinuity(int type);
    void onInfo(String message);
    void onVideoFormatChanged(Format format, int trackSelectionReason);
    void onAudioFormatChanged(Format format, int trackSelectionReason);
}
