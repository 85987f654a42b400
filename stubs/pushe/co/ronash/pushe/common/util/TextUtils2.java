// Stand-in for the Pushe SDK's text helper (co.ronash.pushe.common.util.TextUtils2, not served).
package co.ronash.pushe.common.util;

/** String checks that do not need the Android framework. */
public class TextUtils2 {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
