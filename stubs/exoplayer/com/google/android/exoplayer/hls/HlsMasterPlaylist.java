// Stand-in for ExoPlayer r1's HlsMasterPlaylist (the r1 engine is not served).
package com.google.android.exoplayer.hls;

import java.util.List;

/** A master playlist: the variant playlist URIs and the alternative audio and subtitle renditions. */
public final class HlsMasterPlaylist extends HlsPlaylist {
    /**
     * Plain strings here, not Variant objects.
     */
    public final List<String> variants;
    public final List<String> audios;
    public final List<String> subtitles;

    public HlsMasterPlaylist(String baseUri, List<String> variants, List<String> audios, List<String> subtitles) {
        super(baseUri);
        this.variants = variants;
        this.audios = audios;
        this.subtitles = subtitles;
    }
}
