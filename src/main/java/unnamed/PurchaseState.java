package unnamed;

/**
 * Purchase states of list items. Collections set PURCHASED or NOT_PURCHASED; the holders' names
 * are the same two states seen from the button: BUYABLE offers a purchase, IN_CART is already owned.
 */
public final class PurchaseState {

    public static final int PURCHASED = 1;
    public static final int NOT_PURCHASED = 2;

    /**
     * Never assigned by a collection.
     */
    public static final int ADDABLE = 3;

    /**
     * The aliases share values, so BUYABLE and NOT_PURCHASED cannot both be case labels in one
     * switch.
     */
    public static final int BUYABLE = NOT_PURCHASED;
    public static final int IN_CART = PURCHASED;

    /**
     * Again the same two values under other names.
     */
    public static final int AVAILABLE = PURCHASED;
    public static final int UNAVAILABLE = NOT_PURCHASED;

    private PurchaseState() {
    }
}
