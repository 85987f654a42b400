// Stand-in for the Pushe SDK's default action (co.ronash.pushe.action.actions.DefaultAction, not served).
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;

/** Opens the app at its launcher activity. */
public class DefaultAction extends Action {
    @Override
    public ActionType getType() {
        return ActionType.DEFAULT;
    }

    @Override
    public void execute(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
