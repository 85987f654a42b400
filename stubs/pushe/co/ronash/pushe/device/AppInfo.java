// Stand-in for the Pushe SDK's installed-app record (co.ronash.pushe.device.AppInfo, not served).
package co.ronash.pushe.device;

import co.ronash.pushe.util.JsonObject;

/** One installed app as sent in the app-list report. */
public class AppInfo {
    private final String packageName;
    private final String name;
    private final String versionName;

    public AppInfo(String packageName, String name, String versionName) {
        this.packageName = packageName;
        this.name = name;
        this.versionName = versionName;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.putString("package_name", packageName);
        json.putString("name", name);
        json.putString("version", versionName);
        return json;
    }

    public static AppInfo fromJson(JsonObject json) {
        return new AppInfo(json.getString("package_name"), json.getString("name"), json.getString("version"));
    }
}
