// Stand-in for the Pushe SDK's action factory base (co.ronash.pushe.action.ActionFactory, not served).
package co.ronash.pushe.action;

import co.ronash.pushe.util.JsonObject;

/** Builds an action from its payload. */
public abstract class ActionFactory {
    public abstract Action create(JsonObject payload);
}
