/*
 * Opens a URL in the webview activity and passes along the id of the message that triggered it.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.WebviewActivity;
import co.ronash.pushe.util.JsonObject;

public class ShowInWebviewAction extends Action {
    String url;
    String originalMsgId;

    @Override
    public ActionType getType() {
        return ActionType.SHOW_IN_WEBVIEW;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("url", url);
        // The extra key differs from the payload key "orig_msg_id", so the two must not be
        // confused when changing either side.
        intent.putExtra("webview_original_msgId", originalMsgId);
        intent.setAction("co.ronash.pushe.SHOW_WEBVIEW");
        context.startActivity(intent);
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        payload.putString("url", url);
        payload.putString("orig_msg_id", originalMsgId);
        // Uses the same keys ShowInWebviewActionFactory reads, so the action round-trips.
        return payload;
    }
}
