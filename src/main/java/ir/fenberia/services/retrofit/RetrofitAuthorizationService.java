package ir.fenberia.services.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.DefaultTokenDto;
import unnamed.RefreshTokenRequest;

/**
 * Exchanges a refresh token for a new access token.
 */
public interface RetrofitAuthorizationService {

    /**
     * The path is relative, so it resolves against the Retrofit base URL.
     */
    @POST("token/refresh")
    Call<DefaultTokenDto> authorize(@Body RefreshTokenRequest request);
}
