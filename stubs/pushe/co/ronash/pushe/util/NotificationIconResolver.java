// Stand-in for the Pushe SDK's icon lookup (co.ronash.pushe.util.NotificationIconResolver, not served).
package co.ronash.pushe.util;

import android.content.Context;

/** Finds the app drawable for an icon name sent in a message. */
public class NotificationIconResolver {
    /**
     * Dashes and spaces become underscores under an "ic_" prefix, so "shop-cart" looks up
     * drawable ic_shop_cart; 0 when the name is empty or no such drawable exists.
     */
    public static int resolve(Context context, String iconName) {
        if (iconName == null || iconName.isEmpty()) return 0;
        String name = "ic_" + iconName.replaceAll("[- ]", "_");
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
