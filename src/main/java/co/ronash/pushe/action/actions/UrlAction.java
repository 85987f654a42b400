/*
 * Link action whose URL comes from the payload; only the type and the serialised "url" are
 * specific to it.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.JsonObject;

public class UrlAction extends LinkAction {
    public UrlAction() {
        super();
    }

    @Override
    public ActionType getType() {
        return ActionType.URL;
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        // Written under "url", the key UrlActionFactory reads.
        payload.putString("url", url);
        return payload;
    }
}
