package unnamed;

/**
 * Steps of the sign-up, log-in and password flows, posted as ArgsHolder codes. Codes start at 1.
 */
public final class AuthState {
    /**
     * Codes are compared as plain ints, so each must stay unique. They start at 1, so 0 never
     * names a step.
     */
    public static final int RETRY_ACTIVATION = 1;
    public static final int ACTIVATED = 2;
    public static final int ACTIVATION_FAILED = 3;
    public static final int FORGOT_PASSWORD = 4;
    /** Carries the LoginResponse and the recovery code. */
    public static final int ACTIVATION_SUCCEEDED = 5;
    /** Carries the phone number. */
    public static final int FORGOT_CODE_ACTIVATION = 6;
    public static final int AUTH_REQUESTED = 7;
    public static final int ACCOUNT_ACTIVATED = 8;
    public static final int ACCOUNT_NOT_ACTIVATED = 9;
    public static final int FIRST_OPTION = 10;
    public static final int SECOND_OPTION = 11;
    /** Carries the phone number. */
    public static final int PHONE_SUBMITTED = 12;
    public static final int FINISHED = 13;

    private AuthState() {
    }
}
