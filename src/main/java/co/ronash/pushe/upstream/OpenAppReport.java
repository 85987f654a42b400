/*
 * Open-app event whose payload adds the foreground flag under t11 as "true" or "false", plus the
 * IP and network type when set.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

public class OpenAppReport extends UpstreamMessage {
    boolean foreground;
    String networkType;
    String ip;
    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        payload.putString("t11", String.valueOf(foreground));
        // Null fields are omitted, so keys absent before a parse stay absent in the payload.
        if (ip != null) {
            payload.putString("ip", ip);
        }
        if (networkType != null) {
            payload.putString("network_type", networkType);
        }
        return payload;
    }

    @Override
    public MessageType getType() {
        return MessageType.OPEN_APP;
    }
}
