/*
 * Records in the preference store whether sending the device serial number succeeded. Success
 * writes true and any error writes false, so a later failure overwrites an earlier success. The
 * raw ResultCallback type lets both methods ignore their payloads.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;

public final class SerialNumberSentCallback implements ResultCallback {

    final MainActivity activity;

    public SerialNumberSentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseData) {
        activity.preferenceStore.putBoolean(PreferenceStore.serialNumberSentKey, true);
    }

    @Override
    public void onError(Object errorModel) {
        activity.preferenceStore.putBoolean(PreferenceStore.serialNumberSentKey, false);

    }
}
