// Stand-in for the Play services interface com.google.android.gms.common.internal.zzv (IGmsServiceBroker).
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the Play services service broker. */
public interface zzv extends IInterface {
    void a(zzu callbacks, zzj request) throws RemoteException;
}
