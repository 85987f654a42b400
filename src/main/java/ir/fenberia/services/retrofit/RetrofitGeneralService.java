/*
 * Retrofit interface with two paged GETs and one POST whose reply body is ignored.
 */
package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.DeviceOriginRequest;
import unnamed.MainPageResponse;
import unnamed.ProducerPage;

/**
 * Producers, search and the device registration.
 */
public interface RetrofitGeneralService {

    @GET("producers")
    Call<ProducerPage> getMoreProducers(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Retrofit URL-encodes query, and filter is sent as a plain number beside page and pageSize.
     */
    @GET("search")
    Call<MainPageResponse> search(@Query("query") String query, @Query("filter") int filter, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Only success or failure comes back.
     */
    @POST("devices")
    Call<Void> sendSerialNumber(@Body DeviceOriginRequest request);
}
