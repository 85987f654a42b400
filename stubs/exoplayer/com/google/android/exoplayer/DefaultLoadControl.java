// Stand-in for ExoPlayer r1's DefaultLoadControl (the r1 engine is not served).
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

/** Shared by the sample sources of one playback; the stand-in loads nothing, so it controls nothing. */
public final class DefaultLoadControl {
    /**
     * The allocator is ignored.
     */
    public DefaultLoadControl(DefaultAllocator allocator) {
    }
}
