// Stand-in for ExoPlayer r1's DefaultHlsTrackSelector (the r1 engine is not served).
package com.google.android.exoplayer.hls;

import android.content.Context;

/** Chooses the variants of one track role (video, audio or text); the stand-in takes the first. */
public final class DefaultHlsTrackSelector {
    public DefaultHlsTrackSelector(Context context, int role) {
    }
}
