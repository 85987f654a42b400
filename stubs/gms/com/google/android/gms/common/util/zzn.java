// Stand-in for the Play services class com.google.android.gms.common.util.zzn (hex encoding).
package com.google.android.gms.common.util;

/** Hex encoding of bytes. */
public final class zzn {
    private zzn() {
    }

    /** The first length bytes of data as lower-case hex digits. */
    public static String a(byte[] data, int length) {
        StringBuilder hex = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            hex.append(String.format("%02x", data[i] & 0xff));
        }
        return hex.toString();
    }
}
