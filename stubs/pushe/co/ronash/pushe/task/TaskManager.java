// Stand-in for the Pushe SDK's task runner (co.ronash.pushe.task.TaskManager, not served).
package co.ronash.pushe.task;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.service.FallbackGcmTaskRunner;
import co.ronash.pushe.util.JsonObject;

/** Runs tasks by tag, the tag being the PusheTask's class name, and builds intents that run one. */
public class TaskManager {
    public static final String ACTION_RUN_TASK = "co.ronash.pushe.ACTION_RUN_TASK";
    public static final String EXTRA_TASK_TAG = "task_tag";
    public static final String EXTRA_TASK_DATA = "task_data";
    private static volatile TaskManager instance;
    private final Context context;

    private TaskManager(Context context) {
        this.context = context;
    }

    public static TaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new TaskManager(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public TaskResult runTask(String tag) {
        return runTask(tag, new JsonObject());
    }

    /** An unknown tag or a task that throws counts as FAIL. */
    public TaskResult runTask(String tag, JsonObject data) {
        try {
            Class<?> taskClass = Class.forName(tag);
            if (!PusheTask.class.isAssignableFrom(taskClass)) {
                PusheLogger.warning("Not a task: %s", tag);
                return TaskResult.FAIL;
            }
            PusheTask task = (PusheTask) taskClass.getConstructor().newInstance();
            TaskResult result = task.run(context, data);
            return result == null ? TaskResult.FAIL : result;
        } catch (Exception e) {
            PusheLogger.warning("Task %s failed: %s", tag, e);
            return TaskResult.FAIL;
        }
    }

    /** A service intent that runs taskClass with data when started. */
    public Intent createIntent(Class<?> taskClass, JsonObject data) {
        Intent intent = new Intent(context, FallbackGcmTaskRunner.class);
        intent.setAction(ACTION_RUN_TASK);
        intent.putExtra(EXTRA_TASK_TAG, taskClass.getName());
        intent.putExtra(EXTRA_TASK_DATA, data.toString());
        return intent;
    }
}
