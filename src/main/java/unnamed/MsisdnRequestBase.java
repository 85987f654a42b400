/*
 * Abstract base holding the protected msisdn, which the subclasses here assign in their
 * constructors.
 */
package unnamed;

public abstract class MsisdnRequestBase {
    protected String msisdn;
}
