// Stand-in for the Play services interface com.google.android.gms.common.internal.zzu (the callbacks of the service broker).
package com.google.android.gms.common.internal;

import android.os.IInterface;

/** Binder interface the service broker answers on; the app only passes it on. */
public interface zzu extends IInterface {
}
