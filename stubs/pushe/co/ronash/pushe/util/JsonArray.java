// Stand-in for the Pushe SDK's JSON array wrapper (co.ronash.pushe.util.JsonArray, not served); wraps org.json.
package co.ronash.pushe.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array of objects. */
public class JsonArray {
    JSONArray array;

    public JsonArray() {
        array = new JSONArray();
    }

    JsonArray(JSONArray array) {
        this.array = array;
    }

    public void addObject(JsonObject object) {
        array.put(object.json);
    }

    /** Inserts at index, moving the later elements one place on. */
    public void insertObject(int index, JsonObject object) {
        if (index < 0 || index > array.length()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + array.length());
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < index; i++) {
            result.put(array.opt(i));
        }
        result.put(object.json);
        for (int i = index; i < array.length(); i++) {
            result.put(array.opt(i));
        }
        array = result;
    }

    public int size() {
        return array.length();
    }

    /** The element at index, or null when it is not an object. */
    public JsonObject getObject(int index) {
        JSONObject object = array.optJSONObject(index);
        return object == null ? null : new JsonObject(object);
    }
}
