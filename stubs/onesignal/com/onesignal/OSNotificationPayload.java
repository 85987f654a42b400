// Stand-in for OneSignal 3.x's notification content (com.onesignal.OSNotificationPayload, not served).
package com.onesignal;

import org.json.JSONObject;

/** The content of a notification; additionalData holds the sender's custom keys. */
public class OSNotificationPayload {
    public JSONObject additionalData;
}
