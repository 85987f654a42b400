// Stand-in for one of the Play services known Google certificates (its data is left empty in KnownCertificates).
package unnamed;

/** The secondary known certificate: its hash bytes are the ones it is built with. */
final class SecondaryCertificate extends LazyCertificate {
    private final byte[] bytes;

    SecondaryCertificate(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    @Override
    protected final byte[] computeBytes() {
        return bytes;
    }
}
