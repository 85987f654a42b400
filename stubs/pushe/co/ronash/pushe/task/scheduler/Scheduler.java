// Stand-in for the Pushe SDK's scheduler type (co.ronash.pushe.task.scheduler.Scheduler, not served).
package co.ronash.pushe.task.scheduler;

import android.content.Context;

import co.ronash.pushe.task.params.TaskParams;

/** Schedules and cancels tasks by tag. */
public interface Scheduler {
    void schedule(Context context, String tag, TaskParams taskParams);

    void cancel(Context context, String tag);
}
