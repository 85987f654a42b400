package ir.fenberia.services.retrofit;

/**
 * Purchase endpoints; the app calls none.
 */
public interface RetrofitPurchaseService {
}
