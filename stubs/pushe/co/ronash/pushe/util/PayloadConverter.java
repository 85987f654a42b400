// Stand-in for the Pushe SDK's payload converter (co.ronash.pushe.util.PayloadConverter, not served).
package co.ronash.pushe.util;

import android.os.Bundle;

import java.util.Iterator;

/** Turns a JSON payload into intent extras. */
public class PayloadConverter {
    /** Each key becomes a string extra; nested objects and arrays keep their JSON text. */
    public static Bundle toBundle(JsonObject payload) {
        Bundle bundle = new Bundle();
        if (payload == null) return bundle;
        Iterator<String> keys = payload.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = payload.json.opt(key);
            bundle.putString(key, value == null || payload.json.isNull(key) ? null : value.toString());
        }
        return bundle;
    }
}
