/*
 * Builds a download action from the payload's "dl_url" field.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DownloadActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        DownloadAction action = new DownloadAction();
        // A missing key gives an empty string; new URL("") then throws inside ApkDownloader, where
        // it is logged.
        action.dlUrl = payload.optString("dl_url", "");
        return action;
    }
}
