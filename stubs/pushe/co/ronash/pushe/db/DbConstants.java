// Stand-in for the Pushe SDK's database constants (co.ronash.pushe.db.DbConstants, not served).
package co.ronash.pushe.db;

/** Names of the task table and its columns, and the queue a stored task belongs to. */
public class DbConstants {
    public static final String DB_NAME = "pushe_tasks.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_TASKS = "tasks";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TAG = "tag";
    public static final String COLUMN_NETWORK = "network";
    public static final String COLUMN_NEXT_RUN_MS = "next_run_ms";
    public static final String COLUMN_BACKOFF_MS = "backoff_ms";
    public static final String COLUMN_RETRY_COUNT = "retry_count";
    public static final String COLUMN_TYPE = "type";

    /** The queue of a stored task; the value is what the type column holds. */
    public enum TaskType {
        DB_TASK_TYPE_NETWORK(1),
        DB_TASK_TYPE_NONE_NETWORK(2),
        DB_TASK_TYPE_PENDING(3);

        private final int value;

        TaskType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
