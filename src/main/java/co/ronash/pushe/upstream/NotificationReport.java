package co.ronash.pushe.upstream;

import co.ronash.pushe.util.JsonObject;

/**
 * Reports what happened to a notification; its payload carries the original message id, the
 * status, an optional button id and a timestamp.
 */
public class NotificationReport extends UpstreamMessage {

    private String messageId;
    private String status;
    private Integer buttonId;

    public void setButtonId(Integer buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public JsonObject toPayload() {
        // Starts from an empty JsonObject rather than super.toPayload(), so only the fields below
        // are written.
        JsonObject json = new JsonObject();
        json.putString("orig_msg_id", messageId);
        json.putString("status", status);
        // btn_id is left out when no button was set.
        if (buttonId != null) {
            json.putString("btn_id", String.valueOf(buttonId));
        }
        json.putString("time", String.valueOf(System.currentTimeMillis()));
        return json;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public MessageType getType() {
        return MessageType.NOTIFICATION;
    }
}
