/*
 * Base for the API clients. Its constructor builds one Retrofit service of the given interface on
 * an OkHttp client that carries AuthorizationInterceptor and TokenAuthenticator. Both receive this
 * object and read the session through it. Each instance builds its own client and service.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitServiceBase<S> {
    private Class<S> serviceClass;
    public AuthSession session;
    protected S service;

    /**
     * The API's base URL: the system property fenberia.api.url, else the service's own host.
     */
    public static String getBaseUrl() {
        return System.getProperty("fenberia.api.url", "https://api.service.example/api/");
    }

    public RetrofitServiceBase(AuthSession authSession, Class<S> serviceClass) {
        this.serviceClass = serviceClass;
        // session is assigned before the client is built because the interceptor and the
        // authenticator read it on every request.
        this.session = authSession;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new AuthorizationInterceptor(this));
        clientBuilder.authenticator(new TokenAuthenticator(this));
        this.service = retrofitBuilder.client(clientBuilder.build()).build().create(this.serviceClass);
    }
}
