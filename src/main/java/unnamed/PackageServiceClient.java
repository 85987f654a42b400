/*
 * Implements PackageService on the inherited Retrofit service. Each method creates its Call and
 * passes it to CallRegistry.enqueue with the callback and tag, and results come back
 * asynchronously through ResultCallback.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitPackageService;

import java.util.List;

import retrofit2.Call;

public final class PackageServiceClient extends RetrofitServiceBase<RetrofitPackageService> implements PackageService {

    public PackageServiceClient(AuthSession session) {
        super(session, RetrofitPackageService.class);
    }

    @Override
    public void loadActivePackages(Object tag, ResultCallback<List<ContentPurchaseDto>, ErrorDto> callback) {
        Call<List<ContentPurchaseDto>> call = service.getActivePackages();
        CallRegistry.enqueue(call, callback, tag);
    }

    @Override
    public void loadUserPackages(Object tag, ResultCallback<List<ContentPurchaseDto>, ErrorDto> callback) {
        Call<List<ContentPurchaseDto>> call = service.getUserPackages();
        CallRegistry.enqueue(call, callback, tag);
    }
}
