/*
 * Request body adding a private code to the inherited msisdn.
 */
package unnamed;

public final class MsisdnCodeRequest extends MsisdnRequestBase {
    private String code;

    public MsisdnCodeRequest(String msisdn, String code) {
        this.msisdn = msisdn;
        this.code = code;
    }
}
