package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule$zzb$zzb;

public final class LocalNewerSelector implements DynamiteModule.zzb {
    @Override
    public final DynamiteModule$zzb$zzb a(Context context, String module, DynamiteModule.zzb.zza versionProvider) throws DynamiteModule.zza {
        DynamiteModule$zzb$zzb result = new DynamiteModule$zzb$zzb();
        result.a = versionProvider.a(context, module);
        result.b = versionProvider.a(context, module, true);
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        } else if (result.a >= result.b) {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }
}
