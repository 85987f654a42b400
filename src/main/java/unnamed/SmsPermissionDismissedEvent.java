package unnamed;

/**
 * Posted when the user dismisses the SMS permission request.
 */
public final class SmsPermissionDismissedEvent {
}
