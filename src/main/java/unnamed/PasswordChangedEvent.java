package unnamed;

/**
 * Posted when the password was changed.
 */
public final class PasswordChangedEvent {
}
