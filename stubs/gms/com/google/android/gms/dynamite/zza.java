// Stand-in for the Play services interface com.google.android.gms.dynamite.zza (IDynamiteLoader).
package com.google.android.gms.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface of the Play services loader of Dynamite modules. */
public interface zza extends IInterface {
    int a(IObjectWrapper context, String moduleSelector) throws RemoteException;

    int a(IObjectWrapper context, String moduleSelector, boolean minModuleVersion) throws RemoteException;

    IObjectWrapper a(IObjectWrapper context, String moduleSelector, int versionRequested) throws RemoteException;
}
