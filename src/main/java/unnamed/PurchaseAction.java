package unnamed;

/**
 * Callback that starts a serie purchase.
 */
public interface PurchaseAction {

    void onPurchaseSerie();
}
