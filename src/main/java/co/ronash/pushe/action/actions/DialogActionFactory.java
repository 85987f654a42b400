/*
 * Builds a dialog action that keeps the whole payload as its extras.
 */
package co.ronash.pushe.action.actions;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class DialogActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        DialogAction action = new DialogAction();
        // Copies the payload so later changes to the caller's object do not alter the action.
        action.extras = new JsonObject(payload);
        return action;
    }
}
