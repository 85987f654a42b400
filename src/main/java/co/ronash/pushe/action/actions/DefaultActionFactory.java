/*
 * Builds a DefaultAction for every payload, without reading the payload.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DefaultActionFactory extends ActionFactory{
    @Override
    public Action create(JsonObject payload) {
        return new DefaultAction();
    }
}
