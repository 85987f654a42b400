/*
 * Request body adding a private password to the inherited msisdn, both set by the constructor.
 */
package unnamed;

public final class MsisdnPasswordRequest extends MsisdnRequestBase {
    private String password;

    public MsisdnPasswordRequest(String msisdn, String password) {
        this.msisdn = msisdn;
        this.password = password;
    }
}
