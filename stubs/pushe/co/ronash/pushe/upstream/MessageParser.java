// Stand-in for the Pushe SDK's upstream parser base (co.ronash.pushe.upstream.MessageParser, not served).
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

import java.util.UUID;

/** Reads an upstream message back from its payload, or starts a new one. */
public abstract class MessageParser {
    public abstract UpstreamMessage parse(JsonObject jsonObject);

    /** Gives a new message its own id. */
    protected void initialize(UpstreamMessage message) {
        message.assignMessageId(UUID.randomUUID().toString());
    }

    /** Restores the fields every message carries: its id. */
    protected void readCommonFields(UpstreamMessage message, JsonObject jsonObject) {
        message.assignMessageId(jsonObject.getString("message_id"));
    }
}
