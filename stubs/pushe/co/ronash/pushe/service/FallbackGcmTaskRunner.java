// Stand-in for the Pushe SDK's task service (co.ronash.pushe.service.FallbackGcmTaskRunner, not served).
package co.ronash.pushe.service;

import android.app.IntentService;
import android.content.Intent;

import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.task.scheduler.fallback.Task;
import co.ronash.pushe.task.scheduler.fallback.TaskScheduler;
import co.ronash.pushe.util.JsonObject;

import org.json.JSONException;

/**
 * Runs the task named by the "task_tag" extra: a due task of the fallback scheduler
 * (co.ronash.pushe.ACTION_TASK_READY) or a one-off task with "task_data" from TaskManager.createIntent.
 */
public class FallbackGcmTaskRunner extends IntentService {
    public FallbackGcmTaskRunner() {
        super("FallbackGcmTaskRunner");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String tag = intent.getStringExtra(TaskManager.EXTRA_TASK_TAG);
        if (tag == null) return;
        TaskManager manager = TaskManager.getInstance(this);
        if ("co.ronash.pushe.ACTION_TASK_READY".equals(intent.getAction())) {
            TaskResult result = manager.runTask(tag);
            Task task = TaskScheduler.getInstance(getApplicationContext()).getTask(tag);
            if (task != null) {
                // A task asking to run again goes back to its queue with a longer delay.
                if (result == TaskResult.RESCHEDULE) {
                    task.retryFailed();
                } else {
                    task.update();
                }
            }
        } else if (TaskManager.ACTION_RUN_TASK.equals(intent.getAction())) {
            JsonObject data;
            try {
                String text = intent.getStringExtra(TaskManager.EXTRA_TASK_DATA);
                data = text == null ? new JsonObject() : JsonObject.parse(text);
            } catch (JSONException e) {
                data = new JsonObject();
            }
            manager.runTask(tag, data);
        }
    }
}
