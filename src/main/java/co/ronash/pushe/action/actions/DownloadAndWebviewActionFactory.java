/*
 * Builds the combined action from the payload's "url" and "dl_url" fields.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DownloadAndWebviewActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        DownloadAndWebviewAction action = new DownloadAndWebviewAction();
        // Missing fields become empty strings rather than null.
        action.url = payload.optString("url", "");
        action.dlUrl = payload.optString("dl_url", "");
        return action;
    }
}
