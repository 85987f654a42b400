package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesApiProxy implements zzw {
    private IBinder remote;

    public GoogleCertificatesApiProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IObjectWrapper a() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            // Transaction code 1; IObjectWrapper.zza.a wraps the result instead of returning the
            // raw binder.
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
    public final boolean a(String packageName, IObjectWrapper certificate) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            data.writeString(packageName);
            // A null certificate is sent as a null binder; the string goes first, and the remote
            // side must read in that same order.
            data.writeStrongBinder(certificate != null ? certificate.asBinder() : null);
            // Transaction code 3.
            remote.transact(3, data, reply, 0);
            reply.readException();
            // Any nonzero int counts as true: a reply of 2 yields true, and 0 yields false.
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final IObjectWrapper b() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            // Same shape as a(), but with transaction code 2.
            remote.transact(2, data, reply, 0);
            reply.readException();
            IObjectWrapper result = IObjectWrapper.zza.a(reply.readStrongBinder());
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean b(String packageName, IObjectWrapper certificate) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            data.writeString(packageName);
            data.writeStrongBinder(certificate != null ? certificate.asBinder() : null);
            // Transaction code 4; the reply int maps to a boolean exactly as in a(String,
            // IObjectWrapper).
            remote.transact(4, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
