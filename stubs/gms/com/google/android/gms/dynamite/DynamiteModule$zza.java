// Stand-in for the Play services class com.google.android.gms.dynamite.DynamiteModule$zza (the module loading exception).
package com.google.android.gms.dynamite;

/** Thrown when a Dynamite module cannot be found or loaded. */
public class DynamiteModule$zza extends Exception {
    public DynamiteModule$zza(String message) {
        super(message);
    }

    public DynamiteModule$zza(String message, Throwable cause) {
        super(message, cause);
    }
}
