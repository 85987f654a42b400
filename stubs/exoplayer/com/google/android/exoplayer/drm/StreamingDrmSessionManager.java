// Stand-in for ExoPlayer r1's StreamingDrmSessionManager (the r1 engine is not served); only its listener type.
package com.google.android.exoplayer.drm;

/** The stand-in plays no protected content; only the event listener type is used. */
public final class StreamingDrmSessionManager {

    /** DRM events. */
    public interface EventListener {
        void onDrmKeysLoaded();
    }

    /**
     * Private, unlike ExoPlayer r1.
     */
    private StreamingDrmSessionManager() {
    }
}
