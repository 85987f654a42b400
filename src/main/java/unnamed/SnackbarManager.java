/*
 * Process-wide singleton that tracks a current and a next WeakListenerRef and dismisses records
 * after a timeout. scheduleTimeoutLocked posts a delayed message, with the record as its object,
 * to a main-looper handler. When it arrives, MessageHandlerCallback cancels the record, while
 * holding lock, if the record is still current or next. dismiss and cancelRecord remove pending
 * messages for a record, and restartTimeout schedules the current one again. Reads and writes of
 * currentRecord and nextRecord are guarded by lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SnackbarManager {

    private static SnackbarManager instance;

    private final Handler handler;

    /**
     * Created on first call. Its handler is bound to the main looper, so timeout messages run on
     * the UI thread whichever thread calls.
     */
    static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    private SnackbarManager() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(this));
    }

    /**
     * Used to lock access to currentRecord/nextRecord
     */
    final Object lock = new Object();

    public void dismiss(Listener recordListener) {
        synchronized (lock) {
            if (isCurrent(recordListener)) {
                // Removes only the pending timeout for the current record; currentRecord itself is
                // left in place.
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }

    public void restartTimeout(Listener recordListener) {
        synchronized (lock) {
            if (isCurrent(recordListener)) {
                // Rescheduling clears the old pending message first, so the full delay starts
                // again from now.
                scheduleTimeoutLocked(currentRecord);
            }
        }
    }

    public boolean isShowing(Listener listener) {
        synchronized (lock) {
            return isCurrent(listener) || isNext(listener);
        }
    }

    WeakListenerRef currentRecord;
    WeakListenerRef nextRecord;

    /**
     * Returns false when the listener has already been garbage-collected, and in that case leaves
     * any pending message in place.
     */
    final boolean cancelRecord(WeakListenerRef record) {
        final Listener listener = record.listenerRef.get();
        boolean result = false;
        if (listener != null) {
            handler.removeCallbacksAndMessages(record);
            result = true;
        }
        return result;
    }

    final boolean isCurrent(Listener listener) {
        return currentRecord != null && currentRecord.matches(listener);
    }

    final boolean isNext(Listener listener) {
        return nextRecord != null && nextRecord.matches(listener);
    }

    /**
     * Caller must hold lock. A positive duration is a delay in milliseconds; -1 gives 1500 ms,
     * and any other non-positive value except -2 gives 2750 ms.
     */
    final void scheduleTimeoutLocked(WeakListenerRef recordRef) {
        // -2 means the record has no timeout
        if (recordRef.duration == -2) {
            return;
        }
        int delay;
        final int LONG_DURATION_MS = 2750;
        final int SHORT_DURATION_MS = 1500;
        if (recordRef.duration > 0) {
            delay = recordRef.duration;
        } else if (recordRef.duration == -1) {
            delay = SHORT_DURATION_MS;
        } else {
            delay = LONG_DURATION_MS;
        }
        // Clearing first keeps at most one timeout message per record, so repeated calls never
        // stack dismissals.
        handler.removeCallbacksAndMessages(recordRef);
        // what 0 matches MSG_TIMEOUT in MessageHandlerCallback. The record as obj is also the
        // token that removeCallbacksAndMessages matches on.
        handler.sendMessageDelayed(Message.obtain(handler, 0 /* what */, recordRef), delay);
    }

}
