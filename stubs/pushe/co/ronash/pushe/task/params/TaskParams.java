// Stand-in for the Pushe SDK's scheduling parameters (co.ronash.pushe.task.params.TaskParams, not served).
package co.ronash.pushe.task.params;

/**
 * When and how a task is to run: periodic when intervalMs is positive, else once in the start/end
 * window. Only the job scheduler reads them; nothing here builds one.
 */
public class TaskParams {
    private Long intervalMs;
    private long startMs;
    private long endMs;
    private boolean networkRequired;
    private int flags;

    public Long getIntervalMs() {
        return intervalMs;
    }

    public long getStartMs() {
        return startMs;
    }

    public long getEndMs() {
        return endMs;
    }

    public boolean isNetworkRequired() {
        return networkRequired;
    }

    public int getFlags() {
        return flags;
    }
}
