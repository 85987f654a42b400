// Stand-in for ExoPlayer r1's ManifestFetcher (the r1 engine is not served).
package com.google.android.exoplayer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.IOException;
import java.io.InputStream;

/** Loads and parses a manifest once on a background thread and answers on the given looper. */
public final class ManifestFetcher<T> {

    /** Told of the parsed manifest or of the load failure. */
    public interface ManifestCallback {
        /**
         * ExoPlayer r1's ManifestCallback is generic and names these onSingleManifest and
         * onSingleManifestError.
         */
        void onManifestLoaded(Object manifest);

        void onLoadError(IOException e);
    }

    final String manifestUri;
    final DefaultUriDataSource dataSource;
    final UriLoadable.Parser<T> parser;

    public ManifestFetcher(String manifestUri, DefaultUriDataSource dataSource, UriLoadable.Parser<T> parser) {
        this.manifestUri = manifestUri;
        this.dataSource = dataSource;
        this.parser = parser;
    }

    public void singleLoad(Looper callbackLooper, final ManifestCallback callback) {
        final Handler callbackHandler = new Handler(callbackLooper);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T manifest;
                    InputStream inputStream = dataSource.open(manifestUri);
                    try {
                        manifest = parser.parse(manifestUri, inputStream);
                    } finally {
                        inputStream.close();
                    }
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onManifestLoaded(manifest);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    final IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    callbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadError(error);
                        }
                    });
                }
            }
        }, "ManifestFetcher:singleLoad").start();
    }
}
