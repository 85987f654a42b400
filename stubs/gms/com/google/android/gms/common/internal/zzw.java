// Stand-in for the Play services interface com.google.android.gms.common.internal.zzw (IGoogleCertificatesApi).
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface that tells whether a package's certificate is a Google one. */
public interface zzw extends IInterface {
    IObjectWrapper a() throws RemoteException;

    IObjectWrapper b() throws RemoteException;

    boolean a(String packageName, IObjectWrapper certificate) throws RemoteException;

    boolean b(String packageName, IObjectWrapper certificate) throws RemoteException;
}
