/*
 * Request body holding the msisdn, the old password and the new password with its confirmation;
 * all four fields are private, set only in the constructor, and have no getters.
 */
package unnamed;

public final class ChangePasswordRequest {
    private String msisdn;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public ChangePasswordRequest(String msisdn, String oldPassword, String newPassword, String confirmPassword) {
        this.msisdn = msisdn;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
