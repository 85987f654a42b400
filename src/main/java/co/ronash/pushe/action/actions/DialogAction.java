/*
 * Opens a popup dialog activity, configured from the raw payload, unless one is already on screen.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.util.JsonObject;
import co.ronash.pushe.util.PayloadConverter;

public class DialogAction extends Action {
    JsonObject extras;

    @Override
    public ActionType getType() {
        return ActionType.DIALOG;
    }

    @Override
    public void execute(Context context) {
        // The static flag is checked and set before the launch, so a second dialog action arriving
        // while one is shown is dropped rather than stacked.
        if (!PopupDialogActivity.isShowing()) {
            PopupDialogActivity.setShowing(true);
            Intent intent = new Intent(context, PopupDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Every payload field travels to the activity as an extra, converted to a Bundle.
            intent.putExtras(PayloadConverter.toBundle(extras));
            intent.setAction("co.ronash.pushe.OPEN_DIALOG");
            context.startActivity(intent);
        }
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        // Merging all extras back makes the payload match what DialogActionFactory copied in, so
        // the action round-trips.
        payload.putAll(extras);
        return payload;
    }
}
