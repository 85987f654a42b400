/*
 * Holds one sign-up failure message for subscribers, fixed when constructed.
 */
package unnamed;

/**
 * Posted when sign-up fails.
 */
public final class RegistrationErrorEvent {
    public final String message;

    public RegistrationErrorEvent(String message) {
        this.message = message;
    }
}
