/*
 * Upstream message carrying a list of network JSON objects, written in list order under t16.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonArray;
import co.ronash.pushe.util.JsonObject;

import java.util.List;

public class WifiListMessage extends UpstreamMessage {
    /**
     * Package-private so WifiListMessageFactory can append to it directly.
     */
    List<JsonObject> networks;

    public void setNetworks(List<JsonObject> networks) {
        this.networks = networks;
    }

    @Override
    public JsonObject toPayload() {
        JsonArray jsonArray = new JsonArray();
        // A null list writes an empty t16 array rather than dropping the key.
        if (networks != null) {
            for (int i = 0; i < networks.size(); i++) {
                jsonArray.insertObject(i, networks.get(i));
            }
        }
        JsonObject json =  super.toPayload();
        json.putArray("t16", jsonArray);
        return json;
    }

    @Override
    public MessageType getType() {
        return MessageType.WIFI_LIST;
    }
}
