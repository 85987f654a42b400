/*
 * Loads an HLS playlist with a ManifestFetcher and, in its callbacks, either builds renderers for
 * a MediaPlayerWrapper or reports the failure. On success, all sample sources share one load
 * control, bandwidth meter and timestamp adjuster provider. Separate audio or subtitle renditions
 * of a master playlist get their own chunk and sample sources, and the four renderers are handed
 * to prepareRenderers. On failure, a background error report is started and the wrapper's
 * reportError is called. Once cancelled is set, both callbacks do nothing.
 */
package unnamed;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.metadata.id3.Id3Parser;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.text.eia608.Eia608TrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.ManifestFetcher.ManifestCallback;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.Executor;

final class VideoSourceLoader implements ManifestCallback {
    final ManifestFetcher<HlsPlaylist> manifestFetcher;
    /**
     * Checked at the start of both callbacks; once it is set, results that arrive from the fetcher
     * have no effect.
     */
    boolean cancelled;
    final MediaPlayerWrapper controller;
    private final Context context;
    private final String url;
    private final String userAgent;

    VideoSourceLoader(Context context, String userAgent, String url, MediaPlayerWrapper controller) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
        this.controller = controller;

        HlsPlaylistParser playlistParser = new HlsPlaylistParser();
        // The playlist fetch uses a data source built without a bandwidth meter; the meter is only
        // created per load, in onManifestLoaded.
        this.manifestFetcher = new ManifestFetcher<>(url, new DefaultUriDataSource(context, userAgent), playlistParser);
    }


    @Override
    public final void onManifestLoaded(Object manifest) {
        HlsPlaylist playlist = (HlsPlaylist) manifest;
        if (!cancelled) {
            // Sample source and renderer events are posted to the wrapper's handler, which is
            // bound to the looper of the thread that created the wrapper.
            Handler mainHandler = controller.handler;
            DefaultAllocator allocator = new DefaultAllocator();
            // One allocator and load control serve every sample source, so their buffering is
            // coordinated against a single memory budget.
            DefaultLoadControl loadControl = new DefaultLoadControl(allocator);
            // The same bandwidth meter feeds the data source and chunk source of every track type,
            // and it reaches the wrapper through prepareRenderers.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            boolean hasTextTracks = false;
            boolean hasAudios = false;
            // Only a master playlist can list separate subtitle or audio renditions. For a media
            // playlist both flags stay false, and audio and captions are read from the video
            // sample source.
            if (playlist instanceof HlsMasterPlaylist) {
                HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) playlist;
                hasTextTracks = !masterPlaylist.subtitles.isEmpty();
                hasAudios = !masterPlaylist.audios.isEmpty();
            }
            // Shared by every chunk source so that all of them adjust timestamps through the same
            // provider.
            PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();

            // The video chunk source is the only one built with true as its first argument and
            // with a context for its track selector; the audio and text selectors get null
            // instead.
            HlsChunkSource videoRepresentationsSource = new HlsChunkSource(true,
                    new DefaultUriDataSource(context, bandwidthMeter, userAgent), playlist,
                    new DefaultHlsTrackSelector(context, MediaPlayerWrapper.VIDEO_ROLE), bandwidthMeter, timestampAdjusterProvider);
            // The third argument is this source's share of the load control buffer, in bytes. The
            // last argument is the source id, VIDEO_RENDERER here, which comes back as trackType
            // in the wrapper's callbacks.
            HlsSampleSource videoSampleSource = new HlsSampleSource(videoRepresentationsSource, loadControl,
                    16646144, mainHandler, controller, MediaPlayerWrapper.VIDEO_RENDERER);

            TrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(context, videoSampleSource,
                    MediaCodecSelector.DEFAULT, mainHandler, controller);

            TrackRenderer audioRenderer;
            if (hasAudios) {
                HlsChunkSource audioRepresentationsSource = new HlsChunkSource(false,
                        new DefaultUriDataSource(context, bandwidthMeter, userAgent), playlist,
                        new DefaultHlsTrackSelector(null, MediaPlayerWrapper.AUDIO_ROLE), bandwidthMeter, timestampAdjusterProvider);
                HlsSampleSource audioSampleSource = new HlsSampleSource(audioRepresentationsSource, loadControl,
                        3538944, mainHandler, controller,
                        MediaPlayerWrapper.AUDIO_RENDERER);

                // With separate audio renditions, the audio renderer is given both the video and
                // the audio sample source to read from.
                audioRenderer = new MediaCodecAudioTrackRenderer(new SampleSource[]{videoSampleSource, audioSampleSource},
                        MediaCodecSelector.DEFAULT,
                        controller.handler,
                        controller, AudioCapabilities.getCapabilities(context));
            } else {
                // Without separate audio renditions, audio is taken from the video sample source
                // alone.
                audioRenderer = new MediaCodecAudioTrackRenderer(videoSampleSource, MediaCodecSelector.DEFAULT, controller.handler, controller, AudioCapabilities.getCapabilities(context));
            }

            TrackRenderer textRenderer;
            // Subtitle renditions get their own small-buffered source and a TextTrackRenderer;
            // otherwise EIA-608 captions are read from the video sample source. Either way, cues
            // reach the wrapper on the handler's looper.
            if (hasTextTracks) {
                HlsChunkSource textRepresentationsSource = new HlsChunkSource(false,
                        new DefaultUriDataSource(context, bandwidthMeter, userAgent), playlist,
                        new DefaultHlsTrackSelector(null, MediaPlayerWrapper.TEXT_ROLE), bandwidthMeter, timestampAdjusterProvider);
                HlsSampleSource textSampleSource = new HlsSampleSource(textRepresentationsSource, loadControl, 131072,
                        mainHandler, controller, MediaPlayerWrapper.TEXT_RENDERER);
                textRenderer = new TextTrackRenderer(textSampleSource, controller,
                        mainHandler.getLooper());
            } else {
                textRenderer = new Eia608TrackRenderer(videoSampleSource, controller,
                        mainHandler.getLooper());
            }

            // ID3 metadata also comes from the video sample source and is parsed with Id3Parser
            // before it reaches the wrapper.
            MetadataTrackRenderer id3Renderer = new MetadataTrackRenderer<>(videoSampleSource,
                    new Id3Parser(), controller, mainHandler.getLooper());

            // The order must match the wrapper's indices: 0 video, 1 audio, 2 text, and 3
            // metadata, the slot that prepareRenderers fills without a named constant.
            controller.prepareRenderers(new TrackRenderer[]{videoRenderer, audioRenderer, textRenderer, id3Renderer}, bandwidthMeter);
        }
    }

    @Override
    public final void onLoadError(IOException e) {
        if (!cancelled) {
            // The report text is the exception message followed by the URL with each CRLF pair
            // removed. For example, the message Timeout and the URL a\r\nb give Timeout Video URL
            // : ab, and a null message appears as null.
            BackgroundTask task = new ErrorReportTask(new ErrorReport(e.getMessage() + " Video URL : " + url.replace("\r\n", "")));
            // Starts the report task on the default executor; a task may only run once
            Void[] params = new Void[0];
            Executor executor = BackgroundTask.defaultExecutor;
            if (task.status != TaskStatus.PENDING) {
                switch (TaskStatusMap.cases[task.status - 1]) {
                    case 1:
                        throw new IllegalStateException("Cannot execute task: the task is already running.");
                    case 2:
                        throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                    default:
                        break;
                }
            }
            // Marking the task running before it is queued makes any second start of this same
            // task throw; the worker receives an empty parameter array.
            task.status = TaskStatus.RUNNING;
            task.worker.params = params;
            // The report runs on the executor, while reportError, called after it, notifies the
            // wrapper's callbacks on this thread and resets the wrapper's state.
            executor.execute(task.future);
            controller.reportError(e);
        }
    }
}
