package unnamed;

/**
 * Maps status - 1 to the case of the run-once guard before a task starts: 1 running, 2 finished.
 */
public final class TaskStatusMap {
    /**
     * PENDING maps to index 0 and keeps the default 0, which matches neither guard case.
     */
    public static final int[] cases = new int[3];

    static {
        cases[TaskStatus.RUNNING - 1] = 1;
        cases[TaskStatus.FINISHED - 1] = 2;
    }

    private TaskStatusMap() {
    }
}
