/*
 * OneSignal handler that runs when a notification is opened. It turns the notification's
 * additional data into JSON text, maps it with Gson into a PushMessageDto, and passes the result
 * with MainActivity.class to the shared push message handler's onMessageOpened.
 */
package unnamed;

import android.content.Context;

import ir.mtajik.android.pushmessagehandler.dto.PushMessageDto;
import ir.fenberia.ui.activity.MainActivity;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public final class PushMessageOpenedHandler implements OneSignal.NotificationOpenedHandler {
    private Context context;

    public PushMessageOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenResult openResult) {
        // Null data fails only at toString inside the try, so it is swallowed like any other
        // failure.
        JSONObject data = openResult.notification.payload.additionalData;
        try {
            // Any parse or handler failure is caught and not reported.
            PushMessageDto dto = new Gson().fromJson(data.toString(), PushMessageDto.class);
            PushMessageHandlerHolder.instance.onMessageOpened(dto, MainActivity.class);
        } catch (Exception e) {
        }
    }
}
