/*
 * Builds Wi-Fi list messages either from a bare JSON array, starting a new message through
 * initialize, or from a full JSON payload through readCommonFields and its t16 array.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonArray;
import co.ronash.pushe.util.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WifiListMessageFactory extends MessageParser {

    public WifiListMessage fromArray(JsonArray array) {
        WifiListMessage message = new WifiListMessage();
        initialize(message);
        // Creates the list when initialize left it null; the array must be non-null since its size
        // is read.
        if (message.networks == null) {
            message.networks = new ArrayList<>();
        }
        for (int i = 0; i < array.size(); i++) {
            message.networks.add(array.getObject(i));
        }
        return message;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        WifiListMessage message = new WifiListMessage();
        readCommonFields(message, jsonObject);
        JsonArray array = jsonObject.optArray("t16", null);
        // Without t16 the networks stay null and are serialized as an empty array.
        if (array != null) {
            List<JsonObject> wifiNetworksList = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                wifiNetworksList.add(array.getObject(i));
            }
            message.setNetworks(wifiNetworksList);
        }
        return message;
    }
}
