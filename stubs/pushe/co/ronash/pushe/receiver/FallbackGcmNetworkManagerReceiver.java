// Stand-in for the Pushe SDK's alarm receiver (co.ronash.pushe.receiver.FallbackGcmNetworkManagerReceiver, not served).
package co.ronash.pushe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.task.scheduler.fallback.TaskScheduler;

/** Runs the fallback scheduler's check when its repeating alarm fires. */
public class FallbackGcmNetworkManagerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("co.ronash.pushe.CHECK_TASKS".equals(intent.getAction())) {
            TaskScheduler.getInstance(context.getApplicationContext()).checkTasks();
        }
    }
}
