package unnamed;

public final class KnownCertificates {

    public static final CertificateHash[] certificates = new CertificateHash[]{
            new PrimaryCertificate(CertificateHash.encodeLatin1("")),
            new SecondaryCertificate(CertificateHash.encodeLatin1(""))
    };
}
