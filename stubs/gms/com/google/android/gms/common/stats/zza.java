// Stand-in for the Play services class com.google.android.gms.common.stats.zza (the tracker of service connections).
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds and unbinds services; the stand-in keeps no statistics of them. */
public class zza {
    public static boolean a(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    public static void a(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    /** Records that a connection joined a bound service; there are no statistics to record into. */
    public static void b() {
    }
}
