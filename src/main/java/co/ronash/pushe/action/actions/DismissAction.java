/*
 * Dismiss action: its execute does nothing, so choosing it only closes or ignores the
 * notification's target.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;

public class DismissAction extends Action {
    @Override
    public ActionType getType() {
        return ActionType.DISMISS;
    }

    @Override
    public void execute(Context context) {
        // do nothing
    }
}
