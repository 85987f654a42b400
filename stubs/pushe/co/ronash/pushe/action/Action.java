// Stand-in for the Pushe SDK's action base (co.ronash.pushe.action.Action, not served).
package co.ronash.pushe.action;

import android.content.Context;

import co.ronash.pushe.util.JsonObject;

/** What happens when a notification or one of its buttons is tapped. */
public abstract class Action {
    public abstract ActionType getType();

    public abstract void execute(Context context);

    /** The name the action travels under, in payloads and click intents. */
    public String getName() {
        return getType().getName();
    }

    /** The payload an ActionFactory reads back: "type" plus the keys the subclass adds. */
    public JsonObject toPayload() {
        JsonObject payload = new JsonObject();
        payload.putString("type", getName());
        return payload;
    }
}
