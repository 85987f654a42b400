/*
 * Builds a DismissAction for every payload, without reading the payload.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DismissActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        return new DismissAction();
    }
}
