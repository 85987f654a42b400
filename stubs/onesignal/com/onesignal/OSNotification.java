// Stand-in for OneSignal 3.x's received notification (com.onesignal.OSNotification, not served).
package com.onesignal;

/** A received notification. */
public class OSNotification {
    public OSNotificationPayload payload;
}
