/*
 * OkHttp calls this authenticator when a response is 401. The refresh goes through a bare Retrofit
 * client that has neither the interceptor nor this authenticator, so the refresh call itself never
 * comes back here.
 */
package unnamed;

import android.text.TextUtils;

import ir.fenberia.services.retrofit.RetrofitAuthorizationService;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class TokenAuthenticator implements Authenticator {
    final RetrofitServiceBase serviceBase;

    TokenAuthenticator(RetrofitServiceBase serviceBase) {
        this.serviceBase = serviceBase;
    }

    // Exchanges the refresh token for a new access token and retries the request with it
    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        AuthSession session = this.serviceBase.session;
        if (TextUtils.isEmpty(session.refreshToken)) {
            // The refresh token is refilled from storage only when empty, and it may still be null
            // if none was stored.
            session.refreshToken = session.preferences.getString(PreferenceStore.refreshTokenKey, null);
        }
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(session.refreshToken);
        // The access token is cleared before the refresh, so if no new token comes back, later
        // requests go out with no Authorization header.
        this.serviceBase.session.setAccessToken(null);
        TokenDto tokenDto = new Retrofit.Builder().baseUrl(RetrofitServiceBase.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitAuthorizationService.class).authorize(refreshTokenRequest).execute().body();
        if (tokenDto != null) {
            String token = tokenDto.token;
            if (!TextUtils.isEmpty(token)) {
                this.serviceBase.session.setAccessToken(token);
                return response.request().newBuilder().header("Authorization", String.format("Token %s", token)).build();
            }
        }
        // Returning null tells OkHttp to stop retrying and deliver the 401 response to the caller.
        return null;
    }
}
