/*
 * OneSignal handler that runs when a notification arrives; it maps the notification's additional
 * data through Gson into a PushMessageDto and passes it to the shared push message handler's
 * onMessageReceived.
 */
package unnamed;

import android.content.Context;

import ir.mtajik.android.pushmessagehandler.dto.PushMessageDto;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

public final class PushMessageReceivedHandler implements OneSignal.NotificationReceivedHandler {
    Context context;

    public PushMessageReceivedHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;
        try {
            // Null data or bad JSON ends in the catch below, so the notification is dropped
            // without any report.
            PushMessageDto dto = new Gson().fromJson(data.toString(), PushMessageDto.class);
            PushMessageHandlerHolder.instance.onMessageReceived(dto);
        } catch (Exception e) {
        }
    }
}
