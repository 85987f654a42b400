// Stand-in for the Play services class com.google.android.gms.dynamic.zzd (the object wrapper).
package com.google.android.gms.dynamic;

/** Wraps a local object in an IObjectWrapper and unwraps it again. */
public final class zzd extends IObjectWrapper.zza {
    private final Object wrapped;

    private zzd(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper a(Object object) {
        return new zzd(object);
    }

    /** Returns the object a local wrapper holds; a wrapper of another process holds nothing readable here. */
    public static Object a(IObjectWrapper wrapper) {
        if (wrapper instanceof zzd) {
            return ((zzd) wrapper).wrapped;
        }
        if (wrapper.asBinder() instanceof zzd) {
            return ((zzd) wrapper.asBinder()).wrapped;
        }
        throw new IllegalArgumentException("The wrapper does not hold a local object");
    }
}
