package unnamed;

/**
 * Empty type: implementers gain nothing beyond the type itself.
 */
interface Listener
{
    /** It doesn't define any methods. */
}
