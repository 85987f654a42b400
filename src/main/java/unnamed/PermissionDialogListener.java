/*
 * Registers itself on the default EventBus at construction and receives DialogCallback events
 * there. The static helper asks for one runtime permission with request code 1000, and the
 * activity's permission-result callback receives that code.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ActivityCompat;
import de.greenrobot.event.EventBus;

public final class PermissionDialogListener {
    public PreferenceStore preferences;

    public PermissionDialogListener(PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
        EventBus.getDefault().register(this);
    }

    public final void onEvent(DialogCallback dialogCallback) {
        if (dialogCallback.tag.equals("PERMISSION_CONFIRM_DIALOG_FILTER")) {
            int result = dialogCallback.resultCode;
        }
    }

    public static void requestPermission(FragmentActivity fragmentActivity, String permission) {
        ActivityCompat.requestPermissions(fragmentActivity, new String[]{permission}, 1000);
    }
}
