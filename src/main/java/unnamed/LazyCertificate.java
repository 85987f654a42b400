package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyCertificate extends CertificateHash {

    /**
     * Shared starting reference whose get returns null, which forces a computation on first use.
     */
    private static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = emptyRef;

    LazyCertificate(byte[] hash) {
        super(hash);
    }

    @Override
    final byte[] getHashBytes() {
        // Locking on this stops two threads from computing and storing at the same time.
        synchronized (this) {
            byte[] bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = this.computeBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();
}
