// Stand-in for the Pushe SDK's image downloader (co.ronash.pushe.image.ImageDownloader, not served).
package co.ronash.pushe.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** Fetches an image for a notification. */
public class ImageDownloader {
    private static final int TIMEOUT_MS = 15000;

    /** The decoded bitmap, or null when the download or the decoding fails. */
    public Bitmap download(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
