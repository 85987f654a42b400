// Stand-in for the Pushe SDK's message base (co.ronash.pushe.message.BaseMessage, not served).
package co.ronash.pushe.message;

import co.ronash.pushe.util.JsonObject;

/** A message with an id; its payload starts with that id under "message_id". */
public abstract class BaseMessage {
    private String messageId;

    public abstract Direction getDirection();

    public String getMessageId() {
        return messageId;
    }

    public void assignMessageId(String messageId) {
        this.messageId = messageId;
    }

    public JsonObject toPayload() {
        JsonObject payload = new JsonObject();
        payload.putString("message_id", messageId);
        return payload;
    }
}
