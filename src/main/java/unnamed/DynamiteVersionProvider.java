package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionProvider implements DynamiteModule.zzb.zza {
    @Override
    public final int a(Context context, String module) {
        return DynamiteModule.a(context, module);
    }

    @Override
    public final int a(Context context, String module, boolean remote) throws DynamiteModule.zza {
        return DynamiteModule.a(context, module, remote);
    }
}
