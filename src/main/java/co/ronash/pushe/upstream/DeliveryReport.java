/*
 * Upstream delivery acknowledgement that extends the base payload with the original message id and
 * a fixed delivered status.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

public class DeliveryReport extends UpstreamMessage {

    private String messageId;

    @Override
    public JsonObject toPayload() {
        JsonObject jsonObject = super.toPayload();
        jsonObject.putString("orig_msg_id", messageId);
        jsonObject.putString("status", "delivered");
        // The time is read on each toPayload call, so it marks when the report was serialized, not
        // when it was created.
        jsonObject.putString("time", String.valueOf(System.currentTimeMillis()));
        return jsonObject;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public MessageType getType() {
        return MessageType.DELIVERY;
    }
}
