/*
 * Binds the PurchaseService interface to RetrofitPurchaseService through the shared base
 * constructor and the given session, and adds no methods of its own.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitPurchaseService;

public final class PurchaseServiceClient extends RetrofitServiceBase<RetrofitPurchaseService> implements PurchaseService {

    public PurchaseServiceClient(AuthSession session) {
        super(session, RetrofitPurchaseService.class);
    }

}
