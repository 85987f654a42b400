/*
 * Gson-serialised bundle of device and app properties, filled by DeviceInfo.collectProps and held
 * by RegisterRq. Each field gets a short JSON key through @SerializedName. Every getter except
 * getCarrier passes its value through DeviceInfo.sanitize, so those getters never return null.
 * Gson reads the fields directly, so the serialised JSON holds the raw values, not the sanitised
 * ones.
 */
package ir.pellalia.monolyticsdk.Utils;

import com.google.gson.annotations.SerializedName;

public class DeviceProps {

    /**
     * The JSON keys are fixed short names: a Java field can be renamed freely, but changing a key
     * changes the serialised payload.
     */
    @SerializedName("av")
    private String androidVersion;

    @SerializedName("br")
    private String brand;

    @SerializedName("ai")
    private String packageName;

    @SerializedName("vn")
    private String versionName;

    @SerializedName("vc")
    private String versionCode;

    @SerializedName("mf")
    private String manufacturer;

    @SerializedName("mo")
    private String model;

    @SerializedName("im")
    private String imei;

    @SerializedName("ca")
    private String carrier;

    @SerializedName("se")
    private String serial;

    public String getBrand() {
        return DeviceInfo.sanitize(brand);
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getManufacturer() {
        return DeviceInfo.sanitize(manufacturer);
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return DeviceInfo.sanitize(model);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {
        return DeviceInfo.sanitize(serial);
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getImei() {
        return DeviceInfo.sanitize(imei);
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidVersion() {
        return DeviceInfo.sanitize(androidVersion);
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getVersionName() {
        return DeviceInfo.sanitize(versionName);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return DeviceInfo.sanitize(versionCode);
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return DeviceInfo.sanitize(packageName);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Unlike the other getters, this returns the raw value, which can be null.
     */
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
}
