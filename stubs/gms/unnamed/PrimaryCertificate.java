// Stand-in for one of the Play services known Google certificates (its data is left empty in KnownCertificates).
package unnamed;

/** The primary known certificate: its hash bytes are the ones it is built with. */
final class PrimaryCertificate extends LazyCertificate {
    private final byte[] bytes;

    PrimaryCertificate(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    protected final byte[] computeBytes() {
        return bytes;
    }
}
