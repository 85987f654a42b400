/*
 * Request body adding a private origin string to the inherited msisdn.
 */
package unnamed;

public final class MsisdnOriginRequest extends MsisdnRequestBase {
    private String origin;

    public MsisdnOriginRequest(String msisdn, String origin) {
        this.origin = origin;
        this.msisdn = msisdn;
    }
}
