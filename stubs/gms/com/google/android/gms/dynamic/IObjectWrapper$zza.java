// Stand-in for the Play services class com.google.android.gms.dynamic.IObjectWrapper$zza (the binder stub of IObjectWrapper).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.BinderObjectWrapper;

/** Local binder side of IObjectWrapper, and the conversion of a binder into an IObjectWrapper. */
public abstract class IObjectWrapper$zza extends Binder implements IObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public IObjectWrapper$zza() {
        attachInterface(this, DESCRIPTOR);
    }

    /** Returns the local wrapper behind the binder, or a proxy for a remote one. */
    public static IObjectWrapper a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        return new BinderObjectWrapper(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
