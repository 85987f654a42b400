/*
 * Request body holding the msisdn and a password entered twice; the three private fields are set
 * only by the constructor.
 */
package unnamed;

public final class SetPasswordRequest {
    private String msisdn;
    private String password;
    private String repeatPassword;

    public SetPasswordRequest(String msisdn, String password, String repeatPassword) {
        this.msisdn = msisdn;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }
}
