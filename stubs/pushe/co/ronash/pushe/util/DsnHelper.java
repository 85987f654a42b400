// Stand-in for the Pushe SDK's DSN helper (co.ronash.pushe.util.DsnHelper, not served).
package co.ronash.pushe.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reads the crash-report DSN, which is kept base64-encoded. */
public class DsnHelper {
    /** Null when the text is not valid base64. */
    public static String decode(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
