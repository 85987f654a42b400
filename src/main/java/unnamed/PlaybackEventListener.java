/*
 * Receives the decoder, pause, prepare, ending, seek and dropped-frame events that
 * MediaPlayerWrapper forwards through its eventListener field.
 */
package unnamed;

public interface PlaybackEventListener {

    void onPlaybackEnded();

    void onSeekStarted();

    void onAudioDecoderInit();

    void onVideoDecoderInit();

    void onPlaybackPaused();

    void onPrepared();

    void onDroppedFrames(int count, long elapsed, long duration);
}
