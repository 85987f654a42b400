/*
 * Rebuilds an open-app report from JSON by reading its foreground flag, IP and network type.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

public class OpenAppMessageFactory extends MessageParser {
    public OpenAppReport parseJson(JsonObject jsonObject) {
        OpenAppReport message = new OpenAppReport();
        readCommonFields(message, jsonObject);

        // Only the exact string "true" counts as foreground; a missing t11 gives false.
        message.foreground = "true".equals(jsonObject.optString("t11", "false"));
        message.ip = jsonObject.optString("ip", null);
        message.networkType = jsonObject.getString("network_type");
        return message;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        return parseJson(jsonObject);
    }
}
