// Stand-in for the Pushe SDK's registration parser (co.ronash.pushe.upstream.RegisterMessageFactory, not served).
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

/** Reads registration reports back from their payload. */
public class RegisterMessageFactory extends MessageParser {
    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        RegisterMessage message = new RegisterMessage();
        readCommonFields(message, jsonObject);
        message.setToken(jsonObject.getString("token"));
        return message;
    }
}
