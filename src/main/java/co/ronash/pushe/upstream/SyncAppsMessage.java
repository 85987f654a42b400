/*
 * Upstream message listing app entries, serialized as an array of each AppInfo's JSON under t14.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.device.AppInfo;
import co.ronash.pushe.util.JsonArray;
import co.ronash.pushe.util.JsonObject;

import java.util.List;

public class SyncAppsMessage extends UpstreamMessage {

    private List<AppInfo> apps;
    public void setApps(List<AppInfo> apps) {
        this.apps = apps;
    }

    @Override
    public JsonObject toPayload() {
        JsonArray array = new JsonArray();
        // A null list still writes t14 as an empty array, so the key is always present in the
        // payload.
        if (apps != null) {
            for (AppInfo app : apps) {
                array.addObject(app.toJson());
            }
        }
        JsonObject jsonObject = super.toPayload();
        jsonObject.putArray("t14", array);
        return jsonObject;
    }

    @Override
    public MessageType getType() {
        return MessageType.SYNC_APPS;
    }

}
