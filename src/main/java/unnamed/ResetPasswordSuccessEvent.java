package unnamed;

/**
 * Posted when the password was reset with a recovery code.
 */
public final class ResetPasswordSuccessEvent {
}
