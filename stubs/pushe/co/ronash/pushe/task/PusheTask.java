// Stand-in for the Pushe SDK's task type (package co.ronash.pushe.task, not served).
package co.ronash.pushe.task;

import android.content.Context;

import co.ronash.pushe.util.JsonObject;

/** A unit of background work; TaskManager runs it by its class name, with a public no-arg constructor. */
public interface PusheTask {
    TaskResult run(Context context, JsonObject data);
}
