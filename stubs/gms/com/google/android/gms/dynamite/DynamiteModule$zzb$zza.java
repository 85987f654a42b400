// Stand-in for the Play services interface com.google.android.gms.dynamite.DynamiteModule$zzb$zza (the version provider).
package com.google.android.gms.dynamite;

import android.content.Context;

/** Tells the local and the remote version of a module. */
public interface DynamiteModule$zzb$zza {
    int a(Context context, String module);

    int a(Context context, String module, boolean remote) throws DynamiteModule$zza;
}
