// Stand-in for the Play services client supervisor (common.internal) that owns the service connection records.
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.stats.zza;

/**
 * What a ServiceConnectionRecord shares with its owner: the lock, the context, the timeout handler
 * and the tracker. Nothing in the app creates one.
 */
final class ServiceConnectionManager {
    Object lock;
    Context context;
    // receives message 1 with the service key when binding takes longer than timeout
    Handler handler;
    long timeout;
    zza stats;
}
