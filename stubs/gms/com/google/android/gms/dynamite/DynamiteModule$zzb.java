// Stand-in for the Play services interface com.google.android.gms.dynamite.DynamiteModule$zzb (the version policy).
package com.google.android.gms.dynamite;

import android.content.Context;

/** Chooses between the local and the remote version of a module. */
public interface DynamiteModule$zzb {
    DynamiteModule$zzb$zzb a(Context context, String module, DynamiteModule$zzb$zza versionProvider) throws DynamiteModule$zza;
}
