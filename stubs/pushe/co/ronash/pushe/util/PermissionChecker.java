// Stand-in for the Pushe SDK's permission check (co.ronash.pushe.util.PermissionChecker, not served).
package co.ronash.pushe.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the app holds a permission. */
public class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
