package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

/**
 * Builds video and audio renderers over one progressive media file; there is no text or metadata
 * renderer.
 */
public final class ExtractorSourceProvider implements SourceProvider {
    /** 256 buffers of 64 KiB. */
    private static final int BUFFER_SIZE = 256 * 64 * 1024;

    private final Context context;
    private final String userAgent;
    private final Uri uri;

    public ExtractorSourceProvider(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }

    @Override
    public final void prepare(MediaPlayerWrapper controller) {
        // One meter feeds both the data source and prepareRenderers, so they share one bandwidth
        // estimate.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // BUFFER_SIZE is 256 * 65536 = 16,777,216 bytes, 16 MiB, the buffer size requested from
        // the source.
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri,
                new DefaultUriDataSource(context, bandwidthMeter, userAgent), new DefaultAllocator(), BUFFER_SIZE);
        // Both renderers read the same sample source, so the file is downloaded once for video and
        // audio.
        TrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource,
                MediaCodecSelector.DEFAULT, controller.handler, controller);
        // Renderer events go to controller through controller.handler, so they arrive on that
        // handler's thread.
        TrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT,
                controller.handler, controller, AudioCapabilities.getCapabilities(context));
        // The two empty slots become dummies in prepareRenderers.
        controller.prepareRenderers(new TrackRenderer[]{videoRenderer, audioRenderer, null, null}, bandwidthMeter);
    }

    /**
     * The renderers are built at once in prepare, so nothing is left to cancel.
     */
    @Override
    public final void release() {
    }
}
