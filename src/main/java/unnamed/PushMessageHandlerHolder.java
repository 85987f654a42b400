package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ir.mtajik.android.pushmessagehandler.dto.PushMessageDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns received and opened push messages into deep-link intents for the main activity, which
 * routes them in onNewIntent.
 */
public final class PushMessageHandlerHolder {
    public static final String EXTRA_MESSAGE_ID = "push_message_id";
    public static final PushMessageHandlerHolder instance = new PushMessageHandlerHolder();

    private Context appContext;
    private Intent pendingIntent;
    private Class<?> pendingClass;
    private final List<PushMessageDto> unread = new ArrayList<>();

    /**
     * Keeps the application context; a message opened before any activity existed is routed now
     * through this activity.
     */
    public synchronized void onActivityCreated(Activity activity) {
        appContext = activity.getApplicationContext();
        if (pendingIntent != null) {
            Intent intent = pendingIntent.setClass(activity, pendingClass);
            pendingIntent = null;
            pendingClass = null;
            activity.startActivity(intent);
        }
    }

    /** A received message waits as unread until its deep link is handled. */
    public synchronized void onMessageReceived(PushMessageDto message) {
        if (message != null) {
            unread.add(message);
        }
    }

    /**
     * Opens activityClass on the message's deep link, reusing the running instance; a message
     * that names no screen just brings the activity up.
     */
    public synchronized void onMessageOpened(PushMessageDto message, Class<?> activityClass) {
        Uri link = message.toDeepLink();
        Intent intent = new Intent(link == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW, link);
        intent.putExtra(EXTRA_MESSAGE_ID, message.getId());
        if (appContext == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = intent;
            pendingClass = activityClass;
            return;
        }
        intent.setClass(appContext, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    /** Marks the message an intent came from as read, once the activity has routed it. */
    public synchronized void handleIntent(Intent intent) {
        String id = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE_ID);
        if (id == null) return;
        intent.removeExtra(EXTRA_MESSAGE_ID);
        for (int i = 0; i < unread.size(); i++) {
            if (id.equals(unread.get(i).getId())) {
                unread.remove(i);
                return;
            }
        }
    }

    /** The received messages whose links have not been opened yet, oldest first. */
    public synchronized List<PushMessageDto> getUnreadMessages() {
        return new ArrayList<>(unread);
    }
}
