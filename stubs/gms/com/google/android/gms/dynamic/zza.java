// Stand-in for the Play services class com.google.android.gms.dynamic.zza (a holder of a dynamically created delegate).
package com.google.android.gms.dynamic;

/** Owner of a dynamically created delegate; the app only passes it around. */
public abstract class zza {
}
