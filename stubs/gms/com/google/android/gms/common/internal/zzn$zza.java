// Stand-in for the Play services class com.google.android.gms.common.internal.zzn$zza (the key of a service connection).
package com.google.android.gms.common.internal;

import android.content.Intent;

/** Names the service to bind: an action within a package. */
public final class zzn$zza {
    private final String action;
    private final String packageName;

    public zzn$zza(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    /** The intent that binds the service. */
    public final Intent a() {
        return new Intent(action).setPackage(packageName);
    }
}
