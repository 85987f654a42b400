// Stand-in for OneSignal 3.x's open event (com.onesignal.OSNotificationOpenResult, not served).
package com.onesignal;

/** The notification the user tapped. */
public class OSNotificationOpenResult {
    public OSNotification notification;
}
