/*
 * Handler callback on SnackbarManager's main-looper handler. A message with what 0 carries a
 * WeakListenerRef, and on delivery that record is cancelled only if it is still the manager's
 * current or next record, checked while holding the manager's lock. Other message codes return
 * false so the handler treats them as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback {
    private final static int MSG_TIMEOUT = 0;
    final SnackbarManager manager;

    MessageHandlerCallback(SnackbarManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled;
        switch (message.what) {
            case MSG_TIMEOUT: {
                WeakListenerRef record = (WeakListenerRef) message.obj;
                synchronized (manager.lock) {
                    // Reference comparison: a record that has since been replaced is ignored, even
                    // if it wraps the same listener.
                    if (manager.currentRecord == record || manager.nextRecord == record) {
                        manager.cancelRecord(record);
                    }
                }
                handled = true;
            }
            break;
            default: {
                handled = false;
            }
            break;
        }
        return handled;
    }
}
