// Stand-in for the Pushe SDK's link action (co.ronash.pushe.action.actions.LinkAction, not served).
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.util.JsonObject;

/** Opens url with intentAction, in targetPackage when one is set. */
public abstract class LinkAction extends Action {
    String url;
    String intentAction;
    String targetPackage;

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(intentAction, Uri.parse(url));
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        if (targetPackage != null) {
            payload.putString("market_package_name", targetPackage);
        }
        return payload;
    }
}
