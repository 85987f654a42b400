// Stand-in for the Play services interface com.google.android.gms.common.internal.zzt (the certificate data interface).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface of a certificate: its wrapped hash bytes and its hash code. */
public interface zzt extends IInterface {
    IObjectWrapper a() throws RemoteException;

    int b() throws RemoteException;

    // Stand-in for the Play services class com.google.android.gms.common.internal.zzt$zza (the binder stub of zzt).
    /** Local binder side of a certificate. */
    abstract class zza extends Binder implements zzt {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
