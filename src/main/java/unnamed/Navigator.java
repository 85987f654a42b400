package unnamed;

import android.support.v4.app.FragmentActivity;

import ir.fenberia.ui.dialogs.CommentDialogFragment;

/**
 * Opens the comment dialog of a serie; holds the account its callers check first.
 */
public final class Navigator {

    public AccountManager userSession;

    public Navigator(AccountManager userSession) {
        this.userSession = userSession;
    }

    /**
     * Static, so it opens the dialog without reading userSession; callers check login and nickname
     * first.
     */
    public static void open(FragmentActivity activity, Integer serieId) {
        CommentDialogFragment.newInstance(serieId, null).showDialog(activity.getSupportFragmentManager());
    }
}
