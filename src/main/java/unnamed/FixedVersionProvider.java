package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionProvider implements DynamiteModule.zzb.zza {
    final int version;

    public FixedVersionProvider(int version) {
        this.version = version;
    }

    @Override
    public final int a(Context context, String module) {
        return version;
    }

    @Override
    public final int a(Context context, String module, boolean remote) {
        // With RemoteNewerSelector, version 4 yields c = -1 and version 0 yields c = 0.
        return 0;
    }
}
