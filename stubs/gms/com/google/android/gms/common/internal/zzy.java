// Stand-in for the Play services interface com.google.android.gms.common.internal.zzy (ISignInButtonCreator).
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface that creates sign-in buttons in Play services. */
public interface zzy extends IInterface {
    IObjectWrapper a(IObjectWrapper context, int color, int style) throws RemoteException;

    IObjectWrapper a(IObjectWrapper context, zzah options) throws RemoteException;
}
