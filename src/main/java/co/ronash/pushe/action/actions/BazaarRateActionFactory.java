/*
 * Makes rate actions with a fixed intent action and target store package, ignoring every payload
 * field.
 */
package co.ronash.pushe.action.actions;

import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class BazaarRateActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        BazaarRateAction action = new BazaarRateAction();
        // ACTION_EDIT together with the bazaar package sends the link to the store app itself
        // rather than to any handler of the scheme.
        action.intentAction = Intent.ACTION_EDIT;
        action.targetPackage = "com.farsitel.bazaar";
        return action;
    }
}
