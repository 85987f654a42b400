// Stand-in for ExoPlayer r1's DefaultAllocator (the r1 engine is not served).
package com.google.android.exoplayer.upstream;

/** The buffer allocator of one playback; the stand-in loads no media, so it allocates nothing. */
public final class DefaultAllocator {
}
