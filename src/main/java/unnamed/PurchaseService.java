package unnamed;

/**
 * Purchase endpoints; no call is made through them.
 */
public interface PurchaseService {
}
