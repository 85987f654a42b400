/*
 * Logs each player, playback and renderer callback as one debug line, made of the event name, its
 * arguments and the session time. Only onError writes to the error log and includes the exception.
 * Every stamp comes from startTimeMs, which callers set; no callback here changes it.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer.chunk.Format;

import java.util.Locale;

/**
 * Writes the player's events to the log, each stamped with the time since startTimeMs.
 */
public final class EventLogger implements PlayerCallback, PlaybackListener, PlaybackEventListener {
    private static final String TAG = "EventLogger";

    /**
     * Meant to hold SystemClock.elapsedRealtime at session start. While it stays 0, the stamps
     * show the time since boot.
     */
    public long startTimeMs;

    /**
     * Seconds since startTimeMs with two decimals, for example "12.34".
     */
    public final String getSessionTimeString() {
        // For example, 1500 ms after start gives 1.5 s, printed as "1.50". Locale.US keeps a
        // period as the decimal separator whatever the device locale.
        return String.format(Locale.US, "%.2f", (SystemClock.elapsedRealtime() - startTimeMs) / 1000f);
    }

    private void log(String event) {
        // For example, onPrepared logs "prepared [1.50]".
        Log.d(TAG, event + " [" + getSessionTimeString() + "]");
    }

    @Override
    public final void onStateChanged(boolean playWhenReady, int playbackState) {
        log("state " + playWhenReady + ", " + playbackState);
    }

    @Override
    public final void onError(Exception error) {
        // Uses the throwable overload so the stack trace goes into the log.
        Log.e(TAG, "playerFailed [" + getSessionTimeString() + "]", error);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        log("videoSizeChanged " + width + "x" + height + ", " + unappliedRotationDegrees + ", " + pixelWidthHeightRatio);
    }

    @Override
    public final void onAudioSessionId(int sessionId) {
        log("audioSessionId " + sessionId);
    }

    @Override
    public final void onDroppedFrames(int count, long elapsedMs, long duration) {
        log("droppedFrames " + count + ", " + elapsedMs + ", " + duration);
    }

    @Override
    public final void onLoadCompleted(int sourceId, int type, long bytesLoaded, long durationMs) {
        log("loadEnd " + sourceId + ", " + type + ", " + bytesLoaded + " bytes, " + durationMs + " ms");
    }

    @Override
    public final void onPositionDiscontinuity(int type) {
        log("positionDiscontinuity " + type);
    }

    @Override
    public final void onInfo(String message) {
        log("info " + message);
    }

    @Override
    public final void onVideoFormatChanged(Format format, int trackSelectionReason) {
        // Only the selection reason is written; the Format itself is not printed.
        log("videoFormat " + trackSelectionReason);
    }

    @Override
    public final void onAudioFormatChanged(Format format, int trackSelectionReason) {
        log("audioFormat " + trackSelectionReason);
    }

    @Override
    public final void onPlaybackEnded() {
        log("playbackEnded");
    }

    @Override
    public final void onSeekStarted() {
        log("seekStarted");
    }

    @Override
    public final void onAudioDecoderInit() {
        log("audioDecoderInitialized");
    }

    @Override
    public final void onVideoDecoderInit() {
        log("videoDecoderInitialized");
    }

    @Override
    public final void onPlaybackPaused() {
        log("playbackPaused");
    }

    @Override
    public final void onPrepared() {
        log("prepared");
    }
}
