package unnamed;

/**
 * Marker for the home screen's callback handed to its producer rows.
 */
public interface HomeFragmentCallback {
}
