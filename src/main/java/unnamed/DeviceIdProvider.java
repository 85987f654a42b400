/*
 * Builds a device fingerprint by concatenating the telephony device id, the Android ID, the build
 * brand, the manufacturer and the wlan0 MAC address, then hashing the result with SHA-1. context
 * must be set through field injection before getDeviceHash runs, because getDeviceId and
 * getAndroidId read it. Each reader catches its own failure and falls back to an empty string,
 * except the MAC reader, which can fall back to a fixed address.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Provides unique ids for devices.
 */
public final class DeviceIdProvider {

	public Context context;

	public DeviceIdProvider() {
		// Nothing is done here, the context is set via field injection;
	}

	private String getDeviceId() {
		// The system-service lookup sits outside the try block, so a null context throws from
		// here.
		final TelephonyManager tm =
				(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String deviceId = "";

		try {
			// A null device id becomes "", so the concatenation in getDeviceHash gets an empty
			// part for it.
			deviceId = null == tm.getDeviceId() ? "" : tm.getDeviceId();
		} catch (Throwable ignore) {
			// Fail gracefully.;
		}

		return deviceId;
	}

	private String getAndroidId() {
		String androidId = "";

		try {
			androidId = Settings.Secure.getString(
					context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Throwable ignore) {
			// Fail gracefully.;
		}

		return androidId;
	}

	private static String getBrand() {
		String brand = "";

		try {
			brand = Build.BRAND;
		} catch (Throwable ignore) {
			// Fail gracefully.;
		}

		return brand;
	}

	private static String getManufacturer() {
		String manufacturer = "";

		try {
			manufacturer = Build.MANUFACTURER;
		} catch (Throwable ignore) {
			// Fail gracefully.;
		}

		return manufacturer;
	}

	/**
	 * Gets a hash that is unique to the device.
	 */
	public String getDeviceHash() {
		String deviceId = getDeviceId();
		String androidId = getAndroidId();
		String brand = getBrand();
		String manufacturer = getManufacturer();
		String macId = getWifiMacAddress();

		String uniqueId;

		try {
			// An empty part just drops out of the joined string, so the hash still varies with the
			// other parts. A hashing failure returns an empty string.
			uniqueId = Sha1Util.sha1Hex(deviceId + androidId + brand + manufacturer + macId);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			uniqueId = "";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			uniqueId = "";
		}

		return uniqueId;
	}

	private static String getWifiMacAddress() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : all) {
				// Only the interface named wlan0, compared ignoring case, is used; all others are
				// skipped.
				if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
					continue;
				}

				byte[] macBytes = networkInterface.getHardwareAddress();

				// If wlan0 exists but has no hardware address, the result is "", not the fallback
				// address.
				if (null == macBytes) {
					return "";
				}

				StringBuilder macAddress = new StringBuilder();
				for (byte b : macBytes) {
					// Each byte becomes two uppercase hex digits and a colon; for example, bytes
					// 0x0A and 0xFF give "0A:FF:".
					macAddress.append(String.format("%02X:", b));
				}

				if (macAddress.length() > 0) {
					// Drops the trailing colon, so "0A:FF:" becomes "0A:FF".
					macAddress.deleteCharAt(macAddress.length() - 1);
				}

				return macAddress.toString();
			}
		} catch (Exception e) {
			// Catching any type of exception from getting the system's NICs.;
		}

		// Reached when no wlan0 interface exists or when enumerating the interfaces throws.
		return HARDWARE_ADDRESS;
	}

	// Fallback address when no wlan0 interface can be read;
	private static final String HARDWARE_ADDRESS = "02:00:00:00:00:00";
}
