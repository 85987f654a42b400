// Stand-in for the Pushe SDK's JSON object wrapper (co.ronash.pushe.util.JsonObject, not served); wraps org.json.
package co.ronash.pushe.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object with string-keyed accessors that never throw on a missing key. */
public class JsonObject {
    final JSONObject json;

    public JsonObject() {
        json = new JSONObject();
    }

    /** A copy of other; later changes to one do not show in the other. */
    public JsonObject(JsonObject other) {
        this();
        putAll(other);
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    public static JsonObject parse(String text) throws JSONException {
        return new JsonObject(new JSONObject(text));
    }

    public void putAll(JsonObject other) {
        if (other == null) return;
        Iterator<String> keys = other.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, other.json.opt(key));
        }
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        put(key, (Object) value);
    }

    public void putString(String key, String value) {
        put(key, (Object) value);
    }

    public void putArray(String key, JsonArray value) {
        put(key, value == null ? null : value.array);
    }

    /** The value as text, or null when the key is missing or null. */
    public String getString(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public String optString(String key, String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public long optLong(String key, long fallback) {
        return json.optLong(key, fallback);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public JsonArray optArray(String key, JsonArray fallback) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? fallback : new JsonArray(array);
    }

    public JsonObject optObject(String key, JsonObject fallback) {
        JSONObject object = json.optJSONObject(key);
        return object == null ? fallback : new JsonObject(object);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
