// Stand-in for the Play services class com.google.android.gms.common.internal.zzah (the sign-in button's settings).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/** Parcelable settings of a sign-in button; the app only writes them to a parcel. */
public abstract class zzah implements Parcelable {
}
