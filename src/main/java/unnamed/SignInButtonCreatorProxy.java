package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy implements zzy {
    private IBinder remote;

    public SignInButtonCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IObjectWrapper a(IObjectWrapper wrapper, int color, int style) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
            // A null wrapper is written as a null binder.
            data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
            data.writeInt(color);
            data.writeInt(style);
            // Transaction code 1; color is written before style, and the remote side reads them in
            // that order.
            remote.transact(1, data, reply, 0);
            reply.readException();
            IObjectWrapper result = IObjectWrapper.zza.a(reply.readStrongBinder());
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IObjectWrapper a(IObjectWrapper wrapper, zzah options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
            data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
            // The flag 1 or 0 tells the reader whether a parceled options object follows.
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Transaction code 2.
            remote.transact(2, data, reply, 0);
            reply.readException();
            return IObjectWrapper.zza.a(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
