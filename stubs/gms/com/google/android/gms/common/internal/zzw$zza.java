// Stand-in for the Play services class com.google.android.gms.common.internal.zzw$zza (the binder stub of IGoogleCertificatesApi).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.GoogleCertificatesApiProxy;

/** Local binder side of zzw, and the conversion of a binder into a zzw. */
public abstract class zzw$zza extends Binder implements zzw {
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGoogleCertificatesApi";

    public zzw$zza() {
        attachInterface(this, DESCRIPTOR);
    }

    /** Returns the local implementation behind the binder, or a proxy for a remote one. */
    public static zzw a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof zzw) {
            return (zzw) local;
        }
        return new GoogleCertificatesApiProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
