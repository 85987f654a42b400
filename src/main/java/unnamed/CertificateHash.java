package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.util.zzn;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.zzd;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends zzt.zza {

    /**
     * Computed once from the length-adjusted array, so it can differ from a hash of getHashBytes
     * when a subclass keeps a longer array.
     */
    private int cachedHash;

    protected CertificateHash(byte[] hash) {
        if (hash.length != 25) {
            int length1 = hash.length;
            String hexString = String.valueOf(zzn.a(hash, hash.length));
            int length2 = String.valueOf(hexString).length();
            new StringBuilder(length2 + 51).append("Cert hash data has incorrect length (").append(length1).append("):\n").append(hexString);
            new Exception();
            // copyOfRange truncates longer input and zero-pads shorter input: 30 bytes keep the
            // first 25, and 20 bytes gain 5 zero bytes.
            hash = Arrays.copyOfRange(hash, 0, 25);
            boolean isCorrectLength = hash.length == 25 ? true : false;
            int length3 = hash.length;
            StringBuilder append = new StringBuilder(55).append("cert hash data has incorrect length. length=").append(length3);
            zzac.b(isCorrectLength, append.toString());
        }
        this.cachedHash = Arrays.hashCode(hash);
    }

    protected static byte[] encodeLatin1(String s) {
        try {
            // ISO-8859-1 maps each char up to 0xFF to one byte, and every JVM must support it, so
            // the catch is not expected to run.
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final IObjectWrapper a() {
        return zzd.a(getHashBytes());
    }

    @Override
    public final int b() {
        return this.hashCode();
    }

    abstract byte[] getHashBytes();

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // The cheap hash comparison runs before any bytes are fetched from the other object; a
        // RemoteException in either step leaves the result false.
        if (other != null && other instanceof zzt) {
            try {
                zzt te = (zzt) other;
                if (te.b() == this.hashCode()) {
                    IObjectWrapper wrapper = te.a();
                    if (wrapper != null) {
                        // A null wrapper yields false; otherwise the object zzd.a returns for the
                        // wrapper is cast to byte[] and compared element by element.
                        byte[] bytes = (byte[]) zzd.a(wrapper);
                        result = Arrays.equals(this.getHashBytes(), bytes);
                    }
                }
            } catch (RemoteException e) {
                // no-op
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }
}
