/*
 * Builds a URL action that views the given link, optionally steering it to a specific market app.
 */
package co.ronash.pushe.action.actions;

import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class UrlActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject payload) {
        UrlAction action = new UrlAction();
        action.url = payload.optString("url", "");
        action.intentAction = Intent.ACTION_VIEW;
        // getString may yield null here, so the result is checked for null before it is used.
        String marketPackage = payload.getString("market_package_name");
        // Only a non-empty value overrides targetPackage; otherwise the inherited default target
        // is kept.
        if (marketPackage != null && !marketPackage.isEmpty())
            action.targetPackage = marketPackage;
        return action;
    }
}
