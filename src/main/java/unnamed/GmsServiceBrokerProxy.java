package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.internal.zzu;
import com.google.android.gms.common.internal.zzv;

public final class GmsServiceBrokerProxy implements zzv {
    private final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void a(zzu callbacks, zzj request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            IBinder callbackBinder;
            if (callbacks != null) {
                callbackBinder = callbacks.asBinder();
            } else {
                callbackBinder = null;
            }
            // A null callbacks object is written as a null binder.
            data.writeStrongBinder(callbackBinder);
            // The int 1 or 0 tells the reader whether a parceled request follows, so the receiver
            // must read the flag before the body.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Transaction code 46; the reply carries only a possible exception, which
            // readException rethrows.
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            // Released in finally, so both parcels go back to the pool even when the call throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
