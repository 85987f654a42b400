// Stand-in for the Play services class com.google.android.gms.common.internal.zzj (a request to the service broker).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/** A parcelable request for a Play services service; the app only writes it to a parcel. */
public abstract class zzj implements Parcelable {
}
