package unnamed;

/**
 * Result codes a dialog sends through BaseDialogFragment.sendResult; they end up in the
 * DialogResult's resultCode field.
 */
public final class DialogResultCodes {
    /**
     * CANCELED is 0, so a resultCode never set reads as canceled.
     */
    public static final int CANCELED = 0;
    public static final int OK = 1;
    public static final int POSITIVE = 2;
    public static final int NEGATIVE = 3;
    public static final int NEUTRAL = 4;

    private DialogResultCodes() {
    }
}
