// Stand-in for the Play services interface com.google.android.gms.common.internal.zzr (IAccountAccessor).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface that hands out the account a client works for. */
public interface zzr extends IInterface {
    Account a() throws RemoteException;
}
