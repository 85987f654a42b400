/*
 * Alarm-driven singleton scheduler that keeps tasks in three collections loaded from the task
 * database by type: waiting network tasks, waiting non-network tasks, and pending tasks already
 * handed to the runner service. checkTasks runs when the repeating alarm broadcast fires. It moves
 * each due task from its waiting collection into the pending one and starts the runner service
 * with the task's tag. The Task then calls back through the static instance to leave pending and
 * be stored again. Most methods that change a collection are synchronized on the instance.
 */
package co.ronash.pushe.task.scheduler.fallback;

import static co.ronash.pushe.db.DbConstants.TaskType.DB_TASK_TYPE_NETWORK;
import static co.ronash.pushe.db.DbConstants.TaskType.DB_TASK_TYPE_NONE_NETWORK;
import static co.ronash.pushe.db.DbConstants.TaskType.DB_TASK_TYPE_PENDING;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.ronash.pushe.db.TaskDao;
import co.ronash.pushe.util.PermissionChecker;
import co.ronash.pushe.receiver.FallbackGcmNetworkManagerReceiver;
import co.ronash.pushe.service.FallbackGcmTaskRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskScheduler {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built scheduler;
     * Task calls back into the scheduler through this field.
     */
    static volatile TaskScheduler instance;
    private AlarmManager alarmManager;
    private long lastCheckMs;
    private PendingIntent alarmIntent;
    TaskDao taskDao;
    private Context context;
    private TaskCollection networkTasks;
    private TaskCollection nonNetworkTasks;
    private TaskCollection pendingTasks;

    private TaskScheduler(Context context) {
        this.context = context;
        loadTasks();
    }

    /**
     * The context from the first call is kept for the life of the instance, and contexts passed on
     * later calls are ignored.
     */
    public static TaskScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler(context);
                }
            }
        }
        return instance;
    }

    private synchronized void addPendingTask(Task task) {
        task.setType(DB_TASK_TYPE_PENDING.getValue());
        pendingTasks.add(task);
        pendingTasks.updateIds();
    }


    /**
     * Files the task as network or non-network based on its flag and sets its stored type to
     * match; with updateId the whole collection is written to the DAO again to refresh the ids.
     */
    final synchronized void storeTask(Task task, boolean updateId) {
        if (task.isNetwork()) {
            task.setType(DB_TASK_TYPE_NETWORK.getValue());
            networkTasks.add(task);
            if(updateId)
                networkTasks.updateIds();
        } else {
            task.setType(DB_TASK_TYPE_NONE_NETWORK.getValue());
            nonNetworkTasks.add(task);
            if(updateId)
                nonNetworkTasks.updateIds();
        }
    }

    /**
     * Due tasks are gathered first and moved afterwards, because deleteTask removes them from the
     * same map that is being iterated, and removing during that loop would throw a
     * ConcurrentModificationException.
     */
    private synchronized void dispatchReadyTasks(TaskCollection tasks) {
        long currentTimeMs = new Date().getTime();
        List<Task> readyTasks = new ArrayList<>();
        for (Task task : tasks) {
            if (task.getNextRunMs() <= currentTimeMs) {
                readyTasks.add(task);
            }
        }
        for (Task task : readyTasks) {
            // Passing false skips the id refresh here; checkTasks refreshes the whole collection
            // once after dispatching.
            deleteTask(task, false);
            addPendingTask(task);
            Intent startTaskIntent = new Intent(context, FallbackGcmTaskRunner.class);
            startTaskIntent.setAction("co.ronash.pushe.ACTION_TASK_READY");
            startTaskIntent.putExtra("task_tag", task.getTag());
            context.startService(startTaskIntent);
        }
    }

    final synchronized void removePendingTask(Task task) {
        pendingTasks.remove(task);
        pendingTasks.updateIds();
    }

    private synchronized void deleteTask(Task task, boolean updateDBIds) {
        if (task.isNetwork()) {
            networkTasks.remove(task);
            if(updateDBIds)
                networkTasks.updateIds();
        } else {
            nonNetworkTasks.remove(task);
            if(updateDBIds)
                nonNetworkTasks.updateIds();
        }
    }

    private boolean isNetworkAvailable(){
        // Without the permission the network state can't be read, so assume it is available
        if (!PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return true;
        }
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    final void scheduleAlarm() {
        // Returns early while an alarm is already set, so repeated calls keep the existing
        // repeating schedule.
        if (alarmIntent != null) return;
        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        Intent intent = new Intent(context, FallbackGcmNetworkManagerReceiver.class);
        intent.setAction("co.ronash.pushe.CHECK_TASKS");
        alarmIntent = PendingIntent.getBroadcast(context, 51729, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long interval = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        // Inexact repeating alarm on elapsed time since boot: the first run comes after about
        // fifteen minutes and later runs about every fifteen minutes; ELAPSED_REALTIME does not
        // wake a sleeping device.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, interval, interval, alarmIntent);
    }

    private void cancelAlarm(){
        if(alarmIntent != null){
            if (alarmManager == null) {
                alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            }
            alarmManager.cancel(alarmIntent);
            alarmIntent = null;
        }
    }

    public synchronized Task getTask(String tag){
        return pendingTasks.findByTag(tag);
    }

    /**
     * Opens the DAO and rebuilds all three collections from the stored rows by type; the
     * constructor runs this before any other method uses the collections.
     */
    public void loadTasks(){
        if(taskDao == null) taskDao = new TaskDao(context);
        taskDao.open();
        networkTasks = new TaskCollection(this, taskDao.getTasksByType(DB_TASK_TYPE_NETWORK.getValue()));
        nonNetworkTasks = new TaskCollection(this, taskDao.getTasksByType(DB_TASK_TYPE_NONE_NETWORK.getValue()));
        pendingTasks = new TaskCollection(this, taskDao.getTasksByType(DB_TASK_TYPE_PENDING.getValue()));
    }

    public synchronized void checkTasks() {
        long currentTimeMs = new Date().getTime();
        // Calls less than 500 ms after the previous check are dropped; for example, checks at
        // 10,000 ms and 10,300 ms run only the first.
        if (currentTimeMs - lastCheckMs < 500) return;
        lastCheckMs = currentTimeMs;

        dispatchReadyTasks(nonNetworkTasks);
        nonNetworkTasks.updateIds();
        // Network tasks stay waiting while there is no connection and are picked up by a later
        // check.
        if (isNetworkAvailable()) {
            dispatchReadyTasks(networkTasks);
            networkTasks.updateIds();
        }
        // Only waiting tasks are counted, so when only pending tasks are left the alarm is
        // cancelled.
        if (getTaskCount() > 0) {
            scheduleAlarm();
        }else{
            cancelAlarm();
        }
    }

    public int getTaskCount(){
        return networkTasks.size() + nonNetworkTasks.size();
    }

}
