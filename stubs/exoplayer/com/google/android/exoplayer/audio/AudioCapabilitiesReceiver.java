// Stand-in for ExoPlayer r1's AudioCapabilitiesReceiver (the r1 engine is not served).
package com.google.android.exoplayer.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Watches HDMI plugs; the owner registers receiver and seeds capabilities itself. */
public final class AudioCapabilitiesReceiver {

    /** Told when the audio capabilities change. */
    public interface Listener {
        /**
         * ExoPlayer r1 calls onAudioCapabilitiesChanged with the new capabilities instead.
         */
        void refreshPlayer();
    }

    public final Context context;
    public final BroadcastReceiver receiver;
    public AudioCapabilities capabilities;
    final Listener listener;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.receiver = new HdmiAudioPlugReceiver();
    }

    /** The listener hears only changes after registration, not the sticky first broadcast. */
    private final class HdmiAudioPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) {
                return;
            }
            AudioCapabilities newCapabilities = AudioCapabilities.fromIntent(intent);
            if (!newCapabilities.equals(capabilities)) {
                capabilities = newCapabilities;
                listener.refreshPlayer();
            }
        }
    }
}
