// Stand-in for ExoPlayer r1's HlsPlaylistParser (the r1 engine is not served).
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses an m3u8 file into a master playlist (with #EXT-X-STREAM-INF) or a media playlist. */
public final class HlsPlaylistParser implements UriLoadable.Parser<HlsPlaylist> {

    private static final Pattern TYPE = Pattern.compile("TYPE=([A-Z-]+)");
    private static final Pattern URI = Pattern.compile("URI=\"([^\"]*)\"");
    private static final Pattern NAME = Pattern.compile("NAME=\"([^\"]*)\"");

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header: " + connectionUrl);
        }
        List<String> variants = new ArrayList<>();
        List<String> audios = new ArrayList<>();
        List<String> subtitles = new ArrayList<>();
        boolean master = false;
        boolean variantUriNext = false;
        boolean ended = false;
        double durationSeconds = 0;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Unlike ExoPlayer, whose parser reads attributes such as BANDWIDTH, CODECS and
            // RESOLUTION into each variant, this stub keeps only the URI on the next non-tag line.
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                master = true;
                variantUriNext = true;
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = group(TYPE, line);
                String rendition = group(URI, line) != null ? group(URI, line) : group(NAME, line);
                if ("AUDIO".equals(type)) {
                    audios.add(rendition);
                } else if ("SUBTITLES".equals(type)) {
                    subtitles.add(rendition);
                }
            } else if (line.startsWith("#EXTINF:")) {
                // Here the #EXTINF durations are only summed, whereas ExoPlayer builds a list of
                // segments from them.
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                durationSeconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (!line.startsWith("#") && variantUriNext) {
                variants.add(line);
                variantUriNext = false;
            }
        }
        if (master) {
            return new HlsMasterPlaylist(connectionUrl, variants, audios, subtitles);
        }
        return new HlsMediaPlaylist(connectionUrl, (long) (durationSeconds * 1000000), !ended);
    }

    private static String group(Pattern pattern, String line) {
        Matcher matcher = pattern.matcher(line);
        return matcher.find() ? matcher.group(1) : null;
    }
}
