// Stand-in for the Pushe SDK's task table access (co.ronash.pushe.db.TaskDao, not served).
package co.ronash.pushe.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.ronash.pushe.task.scheduler.fallback.Task;

import java.util.ArrayList;
import java.util.List;

import static co.ronash.pushe.db.DbConstants.*;

/** Stores the fallback scheduler's tasks in SQLite, one row per tag. */
public class TaskDao {
    private final Helper helper;
    private SQLiteDatabase db;

    public TaskDao(Context context) {
        helper = new Helper(context);
    }

    public void open() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
    }

    public List<Task> getTasksByType(int type) {
        open();
        List<Task> tasks = new ArrayList<>();
        Cursor cursor = db.query(TABLE_TASKS, null, COLUMN_TYPE + " = ?",
                new String[]{String.valueOf(type)}, null, null, COLUMN_ID);
        try {
            while (cursor.moveToNext()) {
                Task task = new Task();
                task.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                task.setTag(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TAG)));
                task.setNetwork(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NETWORK)) != 0);
                task.setNextRunMs(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NEXT_RUN_MS)));
                task.setBackoffMs(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_BACKOFF_MS)));
                task.setRetryCount(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_RETRY_COUNT)));
                task.setType(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TYPE)));
                tasks.add(task);
            }
        } finally {
            cursor.close();
        }
        return tasks;
    }

    /** Writes the task, replacing any row with the same tag; returns the row id. */
    public long insert(Task task) {
        open();
        ContentValues values = new ContentValues();
        values.put(COLUMN_TAG, task.getTag());
        values.put(COLUMN_NETWORK, task.isNetwork() ? 1 : 0);
        values.put(COLUMN_NEXT_RUN_MS, task.getNextRunMs());
        values.put(COLUMN_BACKOFF_MS, task.getBackoffMs());
        values.put(COLUMN_RETRY_COUNT, task.getRetryCount());
        values.put(COLUMN_TYPE, task.getType());
        return db.insertWithOnConflict(TABLE_TASKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteById(long id) {
        open();
        db.delete(TABLE_TASKS, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_TASKS + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_TAG + " TEXT NOT NULL UNIQUE, "
                    + COLUMN_NETWORK + " INTEGER NOT NULL, "
                    + COLUMN_NEXT_RUN_MS + " INTEGER NOT NULL, "
                    + COLUMN_BACKOFF_MS + " INTEGER NOT NULL, "
                    + COLUMN_RETRY_COUNT + " INTEGER NOT NULL, "
                    + COLUMN_TYPE + " INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_TASKS);
            onCreate(db);
        }
    }
}
