// Stand-in for the Pushe SDK's task outcome (co.ronash.pushe.task.TaskResult, not served).
package co.ronash.pushe.task;

/** How a task run ended: done, failed for good, or to be tried again later. */
public enum TaskResult {
    SUCCESS, FAIL, RESCHEDULE
}
