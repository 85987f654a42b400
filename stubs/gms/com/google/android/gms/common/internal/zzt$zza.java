// Stand-in for the Play services class com.google.android.gms.common.internal.zzt$zza (the binder stub of zzt).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;

/** Local binder side of a certificate. */
public abstract class zzt$zza extends Binder implements zzt {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
