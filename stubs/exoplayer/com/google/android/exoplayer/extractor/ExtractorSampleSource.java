// Stand-in for ExoPlayer r1's ExtractorSampleSource (the r1 engine is not served); extracts nothing.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

/** The sample source over one progressive media file; with nothing extracted its duration is not known. */
public final class ExtractorSampleSource implements SampleSource {
    final Uri uri;
    final DefaultUriDataSource dataSource;
    final DefaultAllocator allocator;
    final int requestedBufferSize;

    public ExtractorSampleSource(Uri uri, DefaultUriDataSource dataSource, DefaultAllocator allocator,
            int requestedBufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.requestedBufferSize = requestedBufferSize;
    }

    @Override
    public long getDurationUs() {
        return -1;
    }
}
