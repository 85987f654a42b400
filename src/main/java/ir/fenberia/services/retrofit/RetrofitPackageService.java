/*
 * Retrofit interface with two parameterless GETs that return the same item type: one under the
 * packages path and one under the account path.
 */
package ir.fenberia.services.retrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import unnamed.ContentPurchaseDto;

/**
 * Packages on sale and the user's packages.
 */
public interface RetrofitPackageService {

    @GET("packages")
    Call<List<ContentPurchaseDto>> getActivePackages();

    @GET("account/packages")
    Call<List<ContentPurchaseDto>> getUserPackages();
}
