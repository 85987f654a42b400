package unnamed;

import android.content.Context;

/**
 * Loads an HLS playlist for the wrapper; VideoSourceLoader builds the renderers once it arrives.
 */
public final class HlsSourceProvider implements SourceProvider {
    private final Context context;
    private final String userAgent;
    private final String url;
    private VideoSourceLoader loader;

    public HlsSourceProvider(Context context, String userAgent, String url) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    @Override
    public final void prepare(MediaPlayerWrapper controller) {
        loader = new VideoSourceLoader(context, userAgent, url, controller);
        // A single load on the controller handler's looper, so the loader's callbacks run on that
        // thread.
        loader.manifestFetcher.singleLoad(controller.handler.getLooper(), loader);
    }

    /**
     * A load still running is cancelled, so its callbacks do nothing.
     */
    @Override
    public final void release() {
        if (loader != null) {
            loader.cancelled = true;
            // Clearing the field makes a second release do nothing.
            loader = null;
        }
    }
}
