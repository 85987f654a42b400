/*
 * Builds an action that opens the running app's Cafe Bazaar page for rating, reusing the
 * link-opening behaviour it inherits.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;

import co.ronash.pushe.action.ActionType;

public class BazaarRateAction extends LinkAction {

    public BazaarRateAction() {
        super();
    }

    @Override
    public ActionType getType() {
        return ActionType.CAFE_BAZAAR_RATE;
    }

    @Override
    public void execute(Context context) {
        // The URL is built at run time from this app's package name, so no payload has to carry
        // it.
        url = "bazaar://details?id=" + context.getPackageName();
        super.execute(context);
    }
}
