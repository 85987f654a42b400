/*
 * Client-side Binder proxy that asks a remote object for an Account in one transaction and returns
 * null when the reply carries none.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzr;

public final class AccountAccessorProxy implements zzr {
    private IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final Account a() throws RemoteException {
        Account result = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
            // Transaction code 2 with flags 0 is a blocking call, and readException then rethrows
            // any exception the remote side wrote into the reply.
            remote.transact(2, data, reply, 0);
            reply.readException();
            // A leading nonzero int means a parceled Account follows; zero leaves result null.
            if (reply.readInt() != 0) {
                result = Account.CREATOR.createFromParcel(reply);
            }
        } finally {
            // The parcels are recycled in finally, so both go back to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
