// Stand-in for the Pushe SDK's message direction (co.ronash.pushe.message.Direction, not served).
package co.ronash.pushe.message;

/** Whether a message goes from the server to the device or back. */
public enum Direction {
    DOWNSTREAM, UPSTREAM
}
