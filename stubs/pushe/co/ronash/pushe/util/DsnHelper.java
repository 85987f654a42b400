// Stand-in for the Pushe SDK's DSN helper (co.ronash.pushe.util.DsnHelper, not served).
package co.ronash.pushe.util;

/** The crash-report address stays hidden: this stand-in decodes nothing. */
public class DsnHelper {
    /** Always null; the caller stores and passes on what it gets. */
    public static String decode(String encoded) {
        return null;
    }
}
