package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

public class DeviceDataMessageFactory extends MessageParser {
    // Puts the id of a freshly initialized message into the given JSON
    public JsonObject addMessageId(JsonObject json) {
        UpstreamMessage upstream = new DeviceDataMessage();
        initialize(upstream);
        // Returns the same object it was given.
        json.put("message_id", upstream.getMessageId());
        return json;
    }

    @Override
    public UpstreamMessage parse(JsonObject jsonObject) {
        UpstreamMessage upstream = new DeviceDataMessage();
        initialize(upstream);
        return upstream;
    }
}
