// Stand-in for the Play services client supervisor (common.internal) that owns the service connection records.
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.stats.zza;

/** What a ServiceConnectionRecord shares with its owner: the lock, the context, the timeout handler and the tracker. */
final class ServiceConnectionManager {
    final Object lock = new Object();
    final Context context;
    // receives message 1 with the service key when binding takes longer than timeout
    final Handler handler;
    final long timeout;
    final zza stats = new zza();

    ServiceConnectionManager(Context context, Handler handler, long timeout) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.timeout = timeout;
    }
}
