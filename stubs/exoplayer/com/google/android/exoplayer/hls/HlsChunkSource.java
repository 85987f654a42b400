// Stand-in for ExoPlayer r1's HlsChunkSource (the r1 engine is not served); loads no media chunks.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/** Knows the playlist of one track type; for a master playlist it loads the first variant to learn the duration. */
public final class HlsChunkSource {
    private final DefaultUriDataSource dataSource;
    private final HlsPlaylist playlist;
    private HlsMediaPlaylist mediaPlaylist;

    /**
     * Ignores the track selector, bandwidth meter and timestamp adjuster; only the first variant
     * is read, with no switching.
     */
    public HlsChunkSource(boolean isMaster, DefaultUriDataSource dataSource, HlsPlaylist playlist,
            DefaultHlsTrackSelector trackSelector, BandwidthMeter bandwidthMeter,
            PtsTimestampAdjusterProvider timestampAdjusterProvider) {
        this.dataSource = dataSource;
        this.playlist = playlist;
    }

    /** The duration in microseconds, or -1 for a live playlist or a master playlist without variants. */
    synchronized long getDurationUs() throws IOException {
        if (mediaPlaylist == null) {
            if (playlist instanceof HlsMediaPlaylist) {
                mediaPlaylist = (HlsMediaPlaylist) playlist;
            } else {
                HlsMasterPlaylist master = (HlsMasterPlaylist) playlist;
                if (master.variants.isEmpty()) {
                    return -1;
                }
                String variantUri = URI.create(master.baseUri).resolve(master.variants.get(0)).toString();
                InputStream inputStream = dataSource.open(variantUri);
                try {
                    HlsPlaylist variant = new HlsPlaylistParser().parse(variantUri, inputStream);
                    if (!(variant instanceof HlsMediaPlaylist)) {
                        throw new IOException("Variant is not a media playlist: " + variantUri);
                    }
                    mediaPlaylist = (HlsMediaPlaylist) variant;
                } finally {
                    inputStream.close();
                }
            }
        }
        return mediaPlaylist.live ? -1 : mediaPlaylist.durationUs;
    }
}
