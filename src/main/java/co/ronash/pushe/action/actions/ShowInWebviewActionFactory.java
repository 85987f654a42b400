package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class ShowInWebviewActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject p) {
        ShowInWebviewAction a = new ShowInWebviewAction();
        a.url = p.optString("url", "");
        a.originalMsgId = p.optString("orig_msg_id", "");
        return a;
    }
}
