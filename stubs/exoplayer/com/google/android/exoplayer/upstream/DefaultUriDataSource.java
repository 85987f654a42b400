// Stand-in for ExoPlayer r1's DefaultUriDataSource (the r1 engine is not served).
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens http(s) URIs with the user agent, content and file URIs through the content resolver or as files. */
public final class DefaultUriDataSource {
    private final Context context;
    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    /**
     * Ignores the bandwidth meter, which ExoPlayer r1 tells of each transfer.
     */
    public DefaultUriDataSource(Context context, BandwidthMeter bandwidthMeter, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    /** Opens the URI for reading; an HTTP status outside 2xx is an IOException. */
    public InputStream open(String uri) throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setRequestProperty("User-Agent", userAgent);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                connection.disconnect();
                throw new IOException("Response code: " + status + " for " + uri);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(parsed.getPath());
        }
        InputStream stream = context.getContentResolver().openInputStream(parsed);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
