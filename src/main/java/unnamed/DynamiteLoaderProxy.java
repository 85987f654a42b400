package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamite.zza;

public final class DynamiteLoaderProxy implements zza {
    private IBinder remote;

    public DynamiteLoaderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final int a(IObjectWrapper context, String moduleSelector) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.dynamite.IDynamiteLoader");
            // A null context is sent as a null binder instead of failing here.
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            data.writeString(moduleSelector);
            // Transaction code 1; the remote side reads the arguments in the order they were
            // written, so that order must not change.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int a(IObjectWrapper context, String moduleSelector, boolean minModuleVersion) throws RemoteException {
        int transactionResult = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.dynamite.IDynamiteLoader");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            data.writeString(moduleSelector);
            // The boolean is sent as an int: true becomes 1, false becomes 0, since
            // transactionResult is still 0 here.
            data.writeInt(minModuleVersion ? 1 : transactionResult);
            // Uses transaction code 3, unlike the two-argument overload, which uses code 1.
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IObjectWrapper a(IObjectWrapper context, String moduleSelector, int versionRequested) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.dynamite.IDynamiteLoader");
            data.writeStrongBinder(context != null ? context.asBinder() : null);
            data.writeString(moduleSelector);
            data.writeInt(versionRequested);
            // Transaction code 2, with the requested version as the trailing int.
            remote.transact(2, data, reply, 0);
            reply.readException();
            // IObjectWrapper.zza.a converts the returned binder, so the caller gets a wrapper
            // rather than the raw binder.
            return IObjectWrapper.zza.a(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
