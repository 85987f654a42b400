/*
 * Holds in-flight Retrofit calls in one static map keyed by a caller-chosen tag. enqueue records a
 * call under its tag before starting it, cancelAll cancels every call under a matching tag and
 * empties that list, and remove takes one call out of its tag's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public final class CallRegistry {
    private static Map<Object, List<Call<?>>> callsByTag = new HashMap<>();

    public static <R> void enqueue(Call<R> call, ResultCallback<R, ErrorDto> resultCallback, Object tag) {
        // A null tag is a valid HashMap key, so calls without a tag all share one list.
        List list = callsByTag.get(tag);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(call);
        callsByTag.put(tag, list);
        call.enqueue(new ApiCallback<>(resultCallback, tag));
    }

    public static void cancelAll(Object tag) {
        for (Object key : callsByTag.keySet()) {
            // Keys are matched with equals, and null matches only null; an emptied list stays in
            // the map.
            if (key == null ? tag == null : key.equals(tag)) {
                List list = callsByTag.get(key);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Call call = (Call) it.next();
                    call.cancel();
                    it.remove();
                }
            }
        }
    }

    public static void remove(Call<?> call, Object tag) {
        List list = callsByTag.get(tag);
        if (list != null) {
            list.remove(call);
        }
    }
}
