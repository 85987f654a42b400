// Stand-in for the Play services interface com.google.android.gms.dynamic.zze (a listener for a created delegate).
package com.google.android.gms.dynamic;

/** Told when a dynamically created delegate is ready; the app only implements the type. */
public interface zze {
}
