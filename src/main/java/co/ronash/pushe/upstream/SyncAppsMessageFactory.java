/*
 * Creates app-sync messages from a list of AppInfo or rebuilds them from JSON, turning each object
 * in the t14 array back into an AppInfo.
 */
package co.ronash.pushe.upstream;

import android.content.Context;

import co.ronash.pushe.device.AppInfo;
import co.ronash.pushe.util.JsonArray;
import co.ronash.pushe.util.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SyncAppsMessageFactory extends MessageParser {
    /**
     * The list is stored as given, without copying, so later changes to it show in the payload.
     */
    public SyncAppsMessage create (Context context, List<AppInfo> apps) {
        SyncAppsMessage syncAppsMessage = new SyncAppsMessage();
        initialize(syncAppsMessage);
        syncAppsMessage.setApps(apps);
        return syncAppsMessage;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        SyncAppsMessage syncAppsMessage = new SyncAppsMessage();
        readCommonFields(syncAppsMessage, jsonObject);
        JsonArray array = jsonObject.optArray("t14", null);
        // Without t14 the apps stay null, which toPayload writes as an empty array.
        if (array != null) {
            List<AppInfo> appList = new ArrayList<>();
            for (int i= 0; i < array.size(); i++) {
                JsonObject app = array.getObject(i);
                appList.add(AppInfo.fromJson(app));
            }
            syncAppsMessage.setApps(appList);
        }
        return syncAppsMessage;
    }
}
