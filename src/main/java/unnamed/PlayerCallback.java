/*
 * State, error and video size callbacks that MediaPlayerWrapper sends to every listener added
 * through addListener.
 */
package unnamed;

public interface PlayerCallback {
    void onStateChanged(boolean playWhenReady, int playbackState);
    void onError(Exception error);
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
