// Stand-in for the Pushe SDK's registration parser (co.ronash.pushe.upstream.RegisterMessageFactory, not served).
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

/** Builds and reads registration reports. */
public class RegisterMessageFactory extends MessageParser {
    public RegisterMessage create(String token) {
        RegisterMessage message = new RegisterMessage();
        initialize(message);
        message.setToken(token);
        return message;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        RegisterMessage message = new RegisterMessage();
        readCommonFields(message, jsonObject);
        message.setToken(jsonObject.getString("token"));
        return message;
    }
}
