/*
 * Implements LayoutService by building the home layout Call from the inherited Retrofit service
 * and handing it to CallRegistry with the caller's callback and tag; the result arrives
 * asynchronously.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitLayoutService;

import retrofit2.Call;

public final class LayoutServiceClient extends RetrofitServiceBase<RetrofitLayoutService> implements LayoutService {

    public LayoutServiceClient(AuthSession session) {
        super(session, RetrofitLayoutService.class);
    }

    @Override
    public void loadHomeLayout(Object tag, ResultCallback<HomeResponse, ErrorDto> callback) {
        Call<HomeResponse> call = service.getHomeLayout();
        CallRegistry.enqueue(call, callback, tag);
    }
}
