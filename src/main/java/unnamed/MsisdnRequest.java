/*
 * Request body carrying only the inherited msisdn, which the constructor sets.
 */
package unnamed;

public final class MsisdnRequest extends MsisdnRequestBase {
    public MsisdnRequest(String msisdn) {
        this.msisdn = msisdn;
    }
}
