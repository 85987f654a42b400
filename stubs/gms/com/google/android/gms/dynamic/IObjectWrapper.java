// Stand-in for the Play services class com.google.android.gms.dynamic.IObjectWrapper (not served on Maven Central in this version).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.BinderObjectWrapper;

/** A binder interface that carries an object across a Play services boundary. */
public interface IObjectWrapper extends IInterface {

    // Stand-in for the Play services class com.google.android.gms.dynamic.IObjectWrapper$zza (the binder stub of IObjectWrapper).
    /** Local binder side of IObjectWrapper, and the conversion of a binder into an IObjectWrapper. */
    abstract class zza extends Binder implements IObjectWrapper {
        static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public zza() {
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
}
