// Stand-in for the Play services class com.google.android.gms.common.internal.zzn (the client supervisor; only its nested key class is stood in for).
package com.google.android.gms.common.internal;

import android.content.Intent;

/** Outer class of the service connection key; the app uses nothing else of it. */
public abstract class zzn {

    // Stand-in for the Play services class com.google.android.gms.common.internal.zzn$zza (the key of a service connection).
    /** Names the service to bind: an action within a package. */
    public static final class zza {
        private final String action;
        private final String packageName;

        public zza(String action, String packageName) {
            this.action = action;
            this.packageName = packageName;
        }

        /** The intent that binds the service. */
        public final Intent a() {
            return new Intent(action).setPackage(packageName);
        }
    }
}
