// Stand-in for the Pushe SDK's notification error (co.ronash.pushe.exception.NotificationException, not served).
package co.ronash.pushe.exception;

/** A notification could not be built, for example because an image failed to download. */
public class NotificationException extends Exception {
    public NotificationException(String message) {
        super(message);
    }
}
