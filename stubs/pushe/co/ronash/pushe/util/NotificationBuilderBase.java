// Stand-in for the Pushe SDK's notification builder base (co.ronash.pushe.util.NotificationBuilderBase, not served).
package co.ronash.pushe.util;

import android.app.Notification;

import co.ronash.pushe.exception.NotificationException;

/** Builds one notification from a received message. */
public abstract class NotificationBuilderBase {
    public abstract Notification build() throws NotificationException;
}
