package co.ronash.pushe.action.actions;

import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.util.JsonObject;

public class UrlActionFactory extends ActionFactory {
    @Override
    public Action create(JsonObject p) {
        UrlAction a = new UrlAction();
        a.url = p.optString("url", "");
        a.intentAction = Intent.ACTION_VIEW;
        String mp = p.getString("market_package_name");
        if (mp != null && !mp.isEmpty())
            a.targetPackage = mp;
        return a;
    }
}
