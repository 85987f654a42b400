// Stand-in for the Pushe SDK's registration report (package co.ronash.pushe.upstream, not served).
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

/** Registers the device's push token, under key "token". */
public class RegisterMessage extends UpstreamMessage {
    String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        payload.putString("token", token);
        return payload;
    }

    @Override
    public MessageType getType() {
        return MessageType.REGISTER;
    }
}
