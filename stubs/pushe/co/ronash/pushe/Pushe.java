// Stand-in for the Pushe push SDK's entry point (co.ronash.pushe.Pushe, not served). The push
// server and its delivery are a host that is not rebuilt: upstream messages stay in a local outbox.
package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.processor.MessageProcessor;
import co.ronash.pushe.task.scheduler.fallback.TaskScheduler;
import co.ronash.pushe.upstream.UpstreamMessage;
import co.ronash.pushe.util.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Starts the SDK's logging and task scheduling, and takes the messages meant for the server. */
public class Pushe {
    private static final List<JsonObject> outbox = new ArrayList<>();

    /**
     * showGooglePlayDialog asked the real SDK to offer installing Google Play services, which its
     * delivery needs; this stand-in has no such delivery and shows nothing.
     */
    public static void initialize(Context context, boolean showGooglePlayDialog) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PusheLogger.init(app);
        TaskScheduler.getInstance(app).checkTasks();
    }

    /** Queues the message's payload for the server and lets its type's processor act on it. */
    public static void sendUpstream(Context context, UpstreamMessage message) {
        JsonObject payload = message.toPayload();
        synchronized (outbox) {
            outbox.add(payload);
        }
        MessageProcessor processor = message.getType().getProcessor();
        if (processor != null) {
            processor.process(context, message);
        }
    }

    /** The payloads sent so far, oldest first. */
    public static List<JsonObject> getOutbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }
}
