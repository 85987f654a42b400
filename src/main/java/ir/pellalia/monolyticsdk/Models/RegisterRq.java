/*
 * Registration request body: three fixed integers that have getters only, plus a device name and a
 * DeviceProps bundle that the caller sets before sending.
 */
package ir.pellalia.monolyticsdk.Models;

import ir.pellalia.monolyticsdk.Utils.DeviceProps;

public class RegisterRq {

    /**
     * These three values have no setters, so every instance carries the same numbers.
     */
    private int platformId = 500;
    private int serviceId = 155;
    private int sdkVersion = 4;
    private String deviceName;
    private DeviceProps properties;

    public int getPlatformId() {
        return platformId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public DeviceProps getProp() {
        return properties;
    }

    public void setProp(DeviceProps props) {
        this.properties = props;
    }
}
