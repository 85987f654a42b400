package unnamed;

/**
 * The states of a BackgroundTask: not started, running, finished.
 */
public final class TaskStatus {
    /**
     * Values start at 1, because TaskStatusMap indexes its table by status - 1.
     */
    public static final int PENDING = 1;
    public static final int RUNNING = 2;
    public static final int FINISHED = 3;

    private TaskStatus() {
    }
}
