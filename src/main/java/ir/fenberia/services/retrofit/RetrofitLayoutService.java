/*
 * Retrofit interface with one GET that takes no parameters and returns a single HomeResponse.
 */
package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import unnamed.HomeResponse;

/**
 * The home page's layout.
 */
public interface RetrofitLayoutService {

    @GET("layout/home")
    Call<HomeResponse> getHomeLayout();
}
