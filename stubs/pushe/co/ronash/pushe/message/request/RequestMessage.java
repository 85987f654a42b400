// Stand-in for the Pushe SDK's received message (co.ronash.pushe.message.request.RequestMessage, not served).
package co.ronash.pushe.message.request;

import co.ronash.pushe.message.BaseMessage;
import co.ronash.pushe.message.Direction;

/** A message the server sent to the device. */
public class RequestMessage extends BaseMessage {
    public RequestMessage(String messageId) {
        assignMessageId(messageId);
    }

    @Override
    public Direction getDirection() {
        return Direction.DOWNSTREAM;
    }
}
