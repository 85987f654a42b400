package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DownloadAndWebviewActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject p) {
        DownloadAndWebviewAction a = new DownloadAndWebviewAction();
        a.url = p.optString("url", "");
        a.dlUrl = p.optString("dl_url", "");
        return a;
    }
}
