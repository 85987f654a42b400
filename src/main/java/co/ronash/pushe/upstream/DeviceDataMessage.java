/*
 * Upstream message with no fields of its own, typed as DEVICE_DATA.
 */
package co.ronash.pushe.upstream;

public class DeviceDataMessage extends UpstreamMessage {
    @Override
    public MessageType getType() {
        return MessageType.DEVICE_DATA;
    }
}
