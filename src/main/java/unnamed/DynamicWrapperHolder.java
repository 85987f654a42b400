package unnamed;

import com.google.android.gms.dynamic.zza;
import com.google.android.gms.dynamic.zze;

public final class DynamicWrapperHolder implements zze {
    final zza wrapper;

    public DynamicWrapperHolder(zza wrapper) {
        this.wrapper = wrapper;
    }
}
