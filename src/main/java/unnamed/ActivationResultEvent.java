package unnamed;

/**
 * Posted when a log-in with a code or a password has answered.
 */
public final class ActivationResultEvent {
    /**
     * False also when the server answered without an access token.
     */
    public final boolean success;
    /** Only a recovery-code log-in sets these, for the reset-password step. */
    public final LoginResponse loginResponse;
    /**
     * ActivationCallback always passes null here.
     */
    public final String code;

    public ActivationResultEvent(boolean success, LoginResponse loginResponse, String code) {
        this.success = success;
        this.loginResponse = loginResponse;
        this.code = code;
    }
}
