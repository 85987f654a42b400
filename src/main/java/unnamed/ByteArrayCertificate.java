package unnamed;

import java.util.Arrays;

public final class ByteArrayCertificate extends CertificateHash {

    private final byte[] hashBytes;

    public ByteArrayCertificate(byte[] hashBytes) {
        // For a 32-byte array, hashCode uses bytes 0 to 24, while getHashBytes and equals use all
        // 32.
        super(Arrays.copyOfRange(hashBytes, 0, 25));
        this.hashBytes = hashBytes;
    }

    @Override
    final byte[] getHashBytes() {
        return this.hashBytes;
    }
}
