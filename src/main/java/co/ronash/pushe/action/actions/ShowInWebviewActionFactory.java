/*
 * Builds a webview action from the payload's "url" and "orig_msg_id" fields.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class ShowInWebviewActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        ShowInWebviewAction action = new ShowInWebviewAction();
        action.url = payload.optString("url", "");
        // A missing id becomes an empty string, which is still passed as an extra.
        action.originalMsgId = payload.optString("orig_msg_id", "");
        return action;
    }
}
