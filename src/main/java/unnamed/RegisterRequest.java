/*
 * Request body for registration holding the msisdn, a code, and the password with its repeat; all
 * four are private, set once by the constructor, with no getters.
 */
package unnamed;

public final class RegisterRequest {
    private String msisdn;
    private String code;
    private String password;
    private String repeatPassword;

    public RegisterRequest(String msisdn, String code, String password, String repeatPassword) {
        this.msisdn = msisdn;
        this.code = code;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }
}
