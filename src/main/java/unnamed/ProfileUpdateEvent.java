package unnamed;

/**
 * Posted when the stored profile changed.
 */
public final class ProfileUpdateEvent {
}
