package unnamed;

/**
 * Posted when the password was set.
 */
public final class SetPasswordSuccessEvent {
}
