// Stand-in for ExoPlayer r1's DefaultLoadControl (the r1 engine is not served).
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

/** Shared by the sample sources of one playback; holds their allocator. */
public final class DefaultLoadControl {
    final DefaultAllocator allocator;

    public DefaultLoadControl(DefaultAllocator allocator) {
        this.allocator = allocator;
    }
}
