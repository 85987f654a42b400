// Stand-in for the Play services interface com.google.android.gms.common.internal.zzw (IGoogleCertificatesApi).
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import unnamed.GoogleCertificatesApiProxy;

/** Binder interface that tells whether a package's certificate is a Google one. */
public interface zzw extends IInterface {
    IObjectWrapper a() throws RemoteException;

    IObjectWrapper b() throws RemoteException;

    boolean a(String packageName, IObjectWrapper certificate) throws RemoteException;

    boolean b(String packageName, IObjectWrapper certificate) throws RemoteException;

    // Stand-in for the Play services class com.google.android.gms.common.internal.zzw$zza (the binder stub of IGoogleCertificatesApi).
    /** The conversion of a binder into a zzw. */
    abstract class zza extends Binder implements zzw {
        static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGoogleCertificatesApi";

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
    }
}
