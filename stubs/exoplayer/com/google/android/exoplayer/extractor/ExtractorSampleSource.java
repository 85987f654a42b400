// Stand-in for ExoPlayer r1's ExtractorSampleSource (the r1 engine is not served); extracts nothing.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

/** The sample source over one progressive media file; with nothing extracted its duration is not known. */
public final class ExtractorSampleSource implements SampleSource {
    /**
     * Ignores every argument, unlike ExoPlayer r1.
     */
    public ExtractorSampleSource(Uri uri, DefaultUriDataSource dataSource, DefaultAllocator allocator,
            int requestedBufferSize) {
    }

    @Override
    public long getDurationUs() {
        return -1;
    }
}
