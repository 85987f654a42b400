package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ir.mtajik.android.pushmessagehandler.dto.PushMessageDto;

/**
 * Turns received and opened push messages into deep-link intents for the main activity, which
 * routes them in onNewIntent.
 */
public final class PushMessageHandlerHolder {
    /**
     * One shared instance whose methods lock on it, so a message opened while an activity is being
     * created is either started at once or left pending for it.
     */
    public static final PushMessageHandlerHolder instance = new PushMessageHandlerHolder();

    private Context appContext;
    private Intent pendingIntent;
    private Class<?> pendingClass;

    /**
     * Keeps the application context; a message opened before any activity existed is routed now
     * through this activity.
     */
    public synchronized void onActivityCreated(Activity activity) {
        appContext = activity.getApplicationContext();
        // Only one message is kept pending; a second one opened before any activity exists
        // replaces the first.
        if (pendingIntent != null) {
            Intent intent = pendingIntent.setClass(activity, pendingClass);
            // Cleared before starting, so a later activity creation cannot start it again.
            pendingIntent = null;
            pendingClass = null;
            activity.startActivity(intent);
        }
    }

    /** Nothing is kept of a received message; only an opened one is routed. */
    public synchronized void onMessageReceived(PushMessageDto message) {
    }

    /**
     * Opens activityClass on the message's deep link, reusing the running instance; a message
     * that names no screen just brings the activity up.
     */
    public synchronized void onMessageOpened(PushMessageDto message, Class<?> activityClass) {
        Uri link = message.toDeepLink();
        // A message with no deep link gives a MAIN intent with no data.
        Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW, link);
        if (appContext == null) {
            // No NEW_TASK flag here, because a pending intent is later started from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = intent;
            pendingClass = activityClass;
            return;
        }
        intent.setClass(appContext, activityClass);
        // NEW_TASK is required because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    /** The activity has routed the intent; nothing more is kept of it. */
    public synchronized void handleIntent(Intent intent) {
    }
}
