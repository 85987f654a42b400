// Stand-in for the Pushe push SDK's entry point (co.ronash.pushe.Pushe, not served). The push
// server and its delivery are a host that is not rebuilt: upstream messages are not sent anywhere.
package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.processor.MessageProcessor;
import co.ronash.pushe.task.scheduler.fallback.TaskScheduler;
import co.ronash.pushe.upstream.UpstreamMessage;

/** Starts the SDK's logging and task scheduling, and takes the messages meant for the server. */
public class Pushe {
    /**
     * showGooglePlayDialog asked the real SDK to offer installing Google Play services, which its
     * delivery needs; this stand-in has no such delivery and shows nothing.
     */
    public static void initialize(Context context, boolean showGooglePlayDialog) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PusheLogger.init(app);
        TaskScheduler.getInstance(app).checkTasks();
    }

    /** Lets the message's type's processor act on it; the message itself goes nowhere. */
    public static void sendUpstream(Context context, UpstreamMessage message) {
        MessageProcessor processor = message.getType().getProcessor();
        if (processor != null) {
            processor.process(context, message);
        }
    }
}
