/*
 * Implements GeneralService on the Retrofit interface held in the inherited service field. Each
 * method builds a Call from its arguments and passes it to CallRegistry.enqueue with the caller's
 * callback and tag. The request therefore runs asynchronously and is tracked under that tag, and
 * nothing is returned directly.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitGeneralService;

import retrofit2.Call;

public final class GeneralServiceClient extends RetrofitServiceBase<RetrofitGeneralService> implements GeneralService {

    public GeneralServiceClient(AuthSession session) {
        super(session, RetrofitGeneralService.class);
    }

    @Override
    public void loadMoreProducers(int pageNumber, int pageSize, Object tag,
                                  ResultCallback<ProducerPage, ErrorDto> callback) {
        // pageNumber and pageSize pass straight through with no bounds check here.
        Call<ProducerPage> call = service.getMoreProducers(pageNumber, pageSize);
        CallRegistry.enqueue(call, callback, tag);

    }

    @Override
    public void search(String query, int pageNumber, int pageSize, Object tag,
                                ResultCallback<MainPageResponse, ErrorDto> callback) {
        // The search is never filtered: the filter argument is always 0.
        Call<MainPageResponse> call = service.search(query, 0, pageNumber, pageSize);
        CallRegistry.enqueue(call, callback, tag);
    }

    @Override
    public void sendSerialNumber(String deviceId, String userSession, Object tag, ResultCallback<Void, ErrorDto> callback) {
        // Device id and session are packed into one request body object before the call is built.
        DeviceOriginRequest data = new DeviceOriginRequest(deviceId, userSession);
        Call<Void> call = service.sendSerialNumber(data);
        CallRegistry.enqueue(call, callback, tag);
    }
}
