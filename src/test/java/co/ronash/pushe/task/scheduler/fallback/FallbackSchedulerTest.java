/*
 * Drives the fallback TaskScheduler end to end under Robolectric. A test queues a task with a due
 * time; checkTasks then either hands a due task to the runner service through a started-service
 * intent or leaves it waiting, and the test creates the runner by hand to run it. CountingTask
 * records its runs in static fields that are reset before each test. Restarts are simulated by
 * closing the DAO's database and nulling the singleton, so getInstance rebuilds the scheduler from
 * the stored rows and shows what was persisted.
 */
package co.ronash.pushe.task.scheduler.fallback;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import co.ronash.pushe.db.TaskDao;
import co.ronash.pushe.service.FallbackGcmTaskRunner;
import co.ronash.pushe.task.PusheTask;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.util.JsonObject;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fallback scheduler hands due tasks to its runner service, which runs them and settles them. */
@RunWith(RobolectricTestRunner.class)
public class FallbackSchedulerTest {
    /** A task the runner finds by class name; it counts its runs and answers with {@link #result}. */
    public static class CountingTask implements PusheTask {
        /**
         * Static, so the test sees the count of the instance the runner creates from the class
         * name.
         */
        static final AtomicInteger runs = new AtomicInteger();
        /**
         * volatile, so the value a test sets is visible to whichever thread runs the task.
         */
        static volatile TaskResult result = TaskResult.SUCCESS;

        @Override
        public TaskResult run(Context context, JsonObject data) {
            runs.incrementAndGet();
            return result;
        }
    }

    /**
     * The class name serves as the tag: the runner uses it to find the task class, and the
     * scheduler uses it as the key in getTask.
     */
    private static final String TAG = CountingTask.class.getName();
    private Application app;
    private TaskScheduler scheduler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CountingTask.runs.set(0);
        CountingTask.result = TaskResult.SUCCESS;
        // A fresh process: the scheduler singleton reloads from this test's (empty) database.
        TaskScheduler.instance = null;
        scheduler = TaskScheduler.getInstance(app);
    }

    @After
    public void dropScheduler() throws Exception {
        // The DAO's database field is private, so reflection reaches it and closes the connection
        // before the singleton is dropped; the next getInstance opens a fresh one.
        Field db = TaskDao.class.getDeclaredField("db");
        db.setAccessible(true);
        ((SQLiteDatabase) db.get(TaskScheduler.instance.taskDao)).close();
        TaskScheduler.instance = null;
    }

    /** Like a new process: a new scheduler loads the tasks from the stored rows. */
    private TaskScheduler restart() throws Exception {
        dropScheduler();
        return TaskScheduler.getInstance(app);
    }

    private Task queue(boolean network, long delayMs) {
        Task task = new Task();
        task.setTag(TAG);
        task.setNetwork(network);
        // A negative delay makes the task due already: -1000 sets its run time one second in the
        // past.
        task.setNextRunMs(System.currentTimeMillis() + delayMs);
        scheduler.storeTask(task, true);
        return task;
    }

    private void runDispatched() {
        // Robolectric records the started-service intent without running the service, so the
        // service is built and started by hand below.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("no task was handed to the runner", start);
        assertEquals("co.ronash.pushe.ACTION_TASK_READY", start.getAction());
        Robolectric.buildService(FallbackGcmTaskRunner.class, start).create().startCommand(0, 1);
        // startCommand does not wait for the run, so this polls until the task has run exactly
        // once and the scheduler no longer holds it.
        waitUntil("the task ran once and was settled", () -> CountingTask.runs.get() == 1 && scheduler.getTask(TAG) == null);
    }

    @Test
    public void aDueTaskRunsOnceAndLeavesTheScheduler() throws Exception {
        queue(false, -1000);

        scheduler.checkTasks();
        // After dispatch the count drops to 0 while getTask still finds the task, so a dispatched
        // task is kept apart from the queue until its run settles.
        assertEquals(0, scheduler.getTaskCount());
        assertNotNull("dispatched tasks wait as pending", scheduler.getTask(TAG));
        runDispatched();

        TaskScheduler restarted = restart();
        assertEquals(0, restarted.getTaskCount());
        assertNull(restarted.getTask(TAG));
    }

    @Test
    public void aTaskNotYetDueWaitsAcrossRestartsWithTheAlarmSet() throws Exception {
        queue(false, 60_000);

        scheduler.checkTasks();
        // A task due in 60 s is not dispatched; an alarm is scheduled for it instead.
        assertNull(shadowOf(app).getNextStartedService());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // The restarted scheduler loads the one waiting task from storage.
        assertEquals(1, restart().getTaskCount());
    }

    @Test
    public void aTaskAskingToRunAgainIsQueuedWithBackoff() throws Exception {
        CountingTask.result = TaskResult.RESCHEDULE;
        Task task = queue(false, -1000);
        scheduler.checkTasks();
        // Taken before the run, so the backoff bound is measured from a time no later than the
        // reschedule.
        long before = System.currentTimeMillis();
        runDispatched();

        // One run that returns RESCHEDULE raises the retry count to 1.
        assertEquals(1, task.getRetryCount());
        // First retry: 2 s plus 2^1 s.
        assertTrue(task.getNextRunMs() >= before + 4000);
        assertEquals(1, restart().getTaskCount());
    }

    @Test
    public void networkTasksWaitWhileOffline() {
        // The permission lets the connectivity check run; a null active network then reads as
        // offline.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        queue(true, -1000);

        scheduler.checkTasks();
        assertNull(shadowOf(app).getNextStartedService());
        // The network task stays queued instead of being dispatched.
        assertEquals(1, scheduler.getTaskCount());
    }
}
