/*
 * Base for all upstream messages: it fixes the direction as UPSTREAM and makes each subclass name
 * its MessageType; toPayload defers to BaseMessage.
 */
package co.ronash.pushe.upstream;

import co.ronash.pushe.message.BaseMessage;
import co.ronash.pushe.message.Direction;
import co.ronash.pushe.util.JsonObject;

public abstract class UpstreamMessage extends BaseMessage {

    @Override
    public Direction getDirection()
    {
        return Direction.UPSTREAM;
    }

    public abstract MessageType getType();

    @Override
    public JsonObject toPayload()
    {
        return super.toPayload();
    }
}
