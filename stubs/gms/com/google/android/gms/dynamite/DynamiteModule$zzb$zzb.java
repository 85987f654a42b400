// Stand-in for the Play services class com.google.android.gms.dynamite.DynamiteModule$zzb$zzb (a policy's selection).
package com.google.android.gms.dynamite;

/** Local version (a), remote version (b) and the choice (c: -1 local, 1 remote, 0 none). */
public class DynamiteModule$zzb$zzb {
    public int a = 0;
    public int b = 0;
    public int c = 0;
}
