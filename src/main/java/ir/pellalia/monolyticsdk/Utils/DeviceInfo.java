/*
 * Collects device identity for the SDK. getDeviceId joins brand, model, ANDROID_ID and serial and
 * Base64-encodes the result. collectProps fills a DeviceProps with the OS level, hardware names
 * and this app's version and package. Each value is read in its own try block, so a failure leaves
 * only that field empty or unset and is logged through LogUtil. sanitize is the package-private
 * cleaner that the DeviceProps getters apply when a value is read.
 */
package ir.pellalia.monolyticsdk.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

/**
 * Class which encapsulates methods for collecting properties about the current
 * device.
 */
public class DeviceInfo {

    /**
     * Returns the DeviceId which is encoded with base64
     *
     * @param c
     *            Context
     * @return the device ID
     */
    public static String getDeviceId(Context c) {

        // Each part falls back to an empty string on null or error, so the joined text is never
        // null; for example, brand "b" and model "m" with no id or serial encode "bm".
        String mAndroidID = "";
        try {
            mAndroidID = Settings.Secure.getString(c.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (mAndroidID == null)
                mAndroidID = "";
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        String mModel = "";
        try {
            mModel = Build.MODEL;
            if (mModel == null)
                mModel = "";
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        String mBrand = "";
        try {
            mBrand = Build.BRAND;
            if (mBrand == null)
                mBrand = "";
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        String mSerial = "";
        try {
            mSerial = Build.SERIAL;
            if (mSerial == null)
                mSerial = "";
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }

        // The order brand, model, ANDROID_ID, serial fixes the id, so reordering the parts changes
        // every device's id.
        String data = mBrand + mModel + mAndroidID + mSerial;
        String id = encodeBase64(data);
        LogUtil.logIfEnabled(c, id + "");
        return id;
    }

    private static String encodeBase64(String text){
        // Base64.DEFAULT inserts line breaks, including one at the end, so the id ends with a
        // newline; getBytes uses the platform charset.
        byte[] bytesEncoded= Base64.encode(text.getBytes(),Base64.DEFAULT);
        return new String(bytesEncoded);
    }


    /**
     * Returns the properties of the current device
     *
     * @param c
     *            Context
     * @return a DeviceProps object representing the current device.
     */
    public static DeviceProps collectProps(Context c) {
        DeviceProps props = new DeviceProps();

        try {
            props.setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }

        try {
            if (Build.BRAND == null)
                props.setBrand("");
            else
                props.setBrand(Build.BRAND);
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }

        // IMEI and carrier are always set to empty strings; the nested try wraps only the carrier
        // setter.
        try {
            props.setImei("");
            try {
                props.setCarrier("");
            } catch (Exception e) {
                LogUtil.logIfEnabled(c, e.getMessage());
            }
        } catch (Exception e) {
            LogUtil.logIfEnabled(c, e.getMessage());
        }
        try {
            if (Build.SERIAL == null)
                props.setSerial("");
            else {
                // When SERIAL is non-null but the SDK is below GINGERBREAD, serial stays null, and
                // the sanitizing getter later returns it as an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                    props.setSerial(Build.SERIAL);
            }

        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        try {
            if (Build.MANUFACTURER == null)
                props.setManufacturer("");
            else
                props.setManufacturer(Build.MANUFACTURER);
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        try {
            if (Build.MODEL == null)
                props.setModel("");
            else
                props.setModel(Build.MODEL);
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        // The package values share one try block, so if getPackageInfo throws, none of version
        // name, version code or package name is set.
        try {
            String packageName = c.getPackageName();
            PackageInfo pInfo = c.getPackageManager().getPackageInfo(
                    packageName, 0);
            if (pInfo.versionName == null)
                props.setVersionName("");
            else
                props.setVersionName(pInfo.versionName);
            // The integer version code is stored as a decimal string.
            props.setVersionCode(String.valueOf(pInfo.versionCode));
            if (packageName == null)
                props.setPackageName("");
            else
                props.setPackageName(packageName);
        } catch (Exception ex) {
            LogUtil.logIfEnabled(c, ex.getMessage());
        }
        return props;
    }

    /**
     * Removes &amp;, &lt; and &gt; and escapes quotes; null becomes an empty
     * string.
     *
     * @param input the string to clean
     * @return the cleaned string
     */
    static String sanitize(String input) {
        // Ampersands are removed first, so the entities added for quotes below are kept; for
        // example, a"b<c> becomes a&quot;bc.
        if (input == null)
            input = "";
        try {
            input = input.replace("&", "");
            input = input.replace("<", "");
            input = input.replace(">", "");
            input = input.replace("\"", "&quot;");
            input = input.replace("'", "&#39;");
        } catch (Exception e) {
        }
        return input;
    }
}
