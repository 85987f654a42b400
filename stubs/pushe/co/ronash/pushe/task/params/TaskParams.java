// Stand-in for the Pushe SDK's scheduling parameters (co.ronash.pushe.task.params.TaskParams, not served).
package co.ronash.pushe.task.params;

/** When and how a task is to run: periodic when intervalMs is positive, else once in the start/end window. */
public class TaskParams {
    private final Long intervalMs;
    private final long startMs;
    private final long endMs;
    private final boolean networkRequired;
    private final int flags;

    public TaskParams(Long intervalMs, long startMs, long endMs, boolean networkRequired, int flags) {
        this.intervalMs = intervalMs;
        this.startMs = startMs;
        this.endMs = endMs;
        this.networkRequired = networkRequired;
        this.flags = flags;
    }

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
