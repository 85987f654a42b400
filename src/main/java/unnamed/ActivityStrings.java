/*
 * Adapts the main activity to DialogTextSource. Each getter resolves its string resource through
 * the activity when called and caches nothing, so the texts come from the activity's resources at
 * the moment the dialog asks.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;

/**
 * Supplies the texts of the update dialogs, read from the activity's resources
 * on each call.
 */
public final class ActivityStrings implements DialogTextSource {

    /**
     * Kept for the object's whole lifetime; every getter calls getString on it, so the activity
     * must still be usable when the dialog reads its texts.
     */
    final MainActivity activity;

    public ActivityStrings(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUpdateMessage() {
        return activity.getString(R.string.action_cannot_delete_profile);
    }

    @Override
    public String getPositiveLabel() {
        return activity.getString(R.string.action_yes);
    }

    @Override
    public String getNegativeLabel() {
        return activity.getString(R.string.action_no);
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.title_permission_required);
    }

    @Override
    public String getDownloadingLabel() {
        return activity.getString(R.string.action_continue);
    }
}
