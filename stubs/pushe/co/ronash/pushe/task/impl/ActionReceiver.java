// Stand-in for the Pushe SDK's notification response task (co.ronash.pushe.task.impl.ActionReceiver, not served).
package co.ronash.pushe.task.impl;

import android.app.NotificationManager;
import android.content.Context;

import co.ronash.pushe.Pushe;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.action.actions.DefaultAction;
import co.ronash.pushe.task.PusheTask;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.upstream.NotificationMessageFactory;
import co.ronash.pushe.util.JsonObject;

/**
 * Handles a tap ("clicked") or a swipe ("dismissed") on a notification: a tap closes the
 * notification and runs the named action, or opens the app when none is named; either way a
 * notification report goes upstream.
 */
public class ActionReceiver implements PusheTask {
    @Override
    public TaskResult run(Context context, JsonObject data) {
        String responseAction = data.optString("response_action", "");
        if ("clicked".equals(responseAction)) {
            int notificationId = parseInt(data.getString("notification_id"), -1);
            if (notificationId != -1) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notificationId);
            }
            ActionType type = ActionType.fromName(data.getString("action"));
            Action action = type == null ? new DefaultAction() : type.getFactory().create(data);
            action.execute(context);
        }
        Integer buttonId = data.getString("btn_id") == null ? null : parseInt(data.getString("btn_id"), -1);
        Pushe.sendUpstream(context, new NotificationMessageFactory()
                .create(data.getString("orig_msg_id"), responseAction, buttonId));
        return TaskResult.SUCCESS;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
