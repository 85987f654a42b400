// Stand-in for the Play services class com.google.android.gms.common.internal.zzac (argument checks).
package com.google.android.gms.common.internal;

/** Checks of arguments and state. */
public final class zzac {
    private zzac() {
    }

    /** Returns the reference, or throws if it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws with the message if the expression is false. */
    public static void b(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
