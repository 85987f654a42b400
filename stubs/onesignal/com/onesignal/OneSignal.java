// Stand-in for the OneSignal 3.x push SDK's entry point (com.onesignal.OneSignal, not served). The
// OneSignal service and its push delivery are a host that is not rebuilt: init only keeps the handlers.
package com.onesignal;

import android.content.Context;

/** Registers the app's handlers for received and opened push notifications. */
public class OneSignal {
    static NotificationReceivedHandler receivedHandler;
    static NotificationOpenedHandler openedHandler;

    /** Called when a notification arrives. */
    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    /** Called when the user taps a notification. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** Collects the handlers until init(). */
    public static class Builder {
        private NotificationReceivedHandler receivedHandler;
        private NotificationOpenedHandler openedHandler;

        /**
         * The context is ignored here, unlike OneSignal, whose builder keeps it to start the SDK
         * in init().
         */
        Builder(Context context) {
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.receivedHandler = receivedHandler;
            OneSignal.openedHandler = openedHandler;
        }
    }
}
