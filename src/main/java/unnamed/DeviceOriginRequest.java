/*
 * Request body pairing a device id with an origin string, both private and set by the constructor.
 */
package unnamed;

public final class DeviceOriginRequest {
    private String deviceId;
    private String origin;

    public DeviceOriginRequest(String deviceId, String origin) {
        this.deviceId = deviceId;
        this.origin = origin;
    }
}
