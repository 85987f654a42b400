// Stand-in for ExoPlayer r1's UriLoadable (the r1 engine is not served); only its Parser type.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

/** Holds the parser type that turns a loaded stream into an object. */
public final class UriLoadable {

    /** Parses the stream loaded from connectionUrl. */
    public interface Parser<T> {
        T parse(String connectionUrl, InputStream inputStream) throws IOException;
    }

    private UriLoadable() {
    }
}
