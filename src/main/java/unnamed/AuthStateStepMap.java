package unnamed;

/**
 * Maps each AuthState code (index code - 1) to the step MainActivity takes for it: 1 and 2 back to
 * registration, 3 finish the flow, 4 go back, 5 log-in, 6 forgot password, 7 activation,
 * 8 recovery-code activation, 9 reset password, 10 set password.
 */
public final class AuthStateStepMap {
    /**
     * Indexed by code - 1, so codes run 1 to 13; a code of 0 or above 13 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] mapping = {
            4,  // RETRY_ACTIVATION
            10, // ACTIVATED
            2,  // ACTIVATION_FAILED
            6,  // FORGOT_PASSWORD
            9,  // ACTIVATION_SUCCEEDED
            8,  // FORGOT_CODE_ACTIVATION
            6,  // AUTH_REQUESTED
            3,  // ACCOUNT_ACTIVATED
            1,  // ACCOUNT_NOT_ACTIVATED
            3,  // FIRST_OPTION
            5,  // SECOND_OPTION
            7,  // PHONE_SUBMITTED
            3,  // FINISHED
    };

    private AuthStateStepMap() {
    }
}
